package o;

/**
 * A file session of a SessionFileStore, kept by its id.
 */
public final class FileSession {
}
