package internal;

/**
 * A listener registered with the API client (registerListener); while any is held, the connected
 * state releases each and waits before it disconnects.
 */
public interface PendingRelease {
    void release();
}
