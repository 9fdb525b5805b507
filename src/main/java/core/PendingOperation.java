package core;

/**
 * An operation that waits on a composite client's outcome; finished once the two groups'
 * results are combined or the client disconnects.
 */
interface PendingOperation {
    void finish();
}
