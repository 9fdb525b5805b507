package o;

/**
 * A session that doOpenSession keeps under its name.
 */
public interface deleteSessionPartFilesFor {
}
