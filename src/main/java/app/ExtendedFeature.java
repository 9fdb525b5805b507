package app;

/**
 * Subtype of BaseFeature that declares no members of its own.
 */
interface ExtendedFeature extends BaseFeature {
}
