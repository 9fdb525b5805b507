package app;

/**
 * The primary target of a TargetSource.
 */
interface PrimaryTarget {
}
