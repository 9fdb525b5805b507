package internal;

/**
 * A result still in progress that the connected state waits on before it disconnects.
 */
public interface PendingRelease {
    void release();
}
