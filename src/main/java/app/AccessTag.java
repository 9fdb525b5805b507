package app;

/**
 * Marker argument that selects a package-visible constructor; it carries nothing.
 */
final class AccessTag {
    private AccessTag() {
    }
}
