package app;

/**
 * The secondary target of a TargetSource.
 */
interface SecondaryTarget {
}
