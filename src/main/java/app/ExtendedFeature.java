package app;

/**
 * Subtype of EmptyInterface that declares no members of its own.
 */
interface ExtendedFeature extends EmptyInterface {
}
