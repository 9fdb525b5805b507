package app;

/**
 * An object whose BundleField fields are written to and read from a Bundle.
 */
public interface BundleSerializable {
}
