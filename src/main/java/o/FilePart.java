package o;

/**
 * One part of a SessionFileStore's files.
 */
public final class FilePart {
}
