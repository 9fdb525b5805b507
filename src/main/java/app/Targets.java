package app;

/**
 * The targets that a TargetsProvider supplies.
 */
interface Targets {
}
