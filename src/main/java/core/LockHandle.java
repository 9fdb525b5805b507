package core;

/**
 * Handle of one held period of a wake lock, kept while the platform lock is held.
 */
final class LockHandle {
    private LockHandle() {
    }

    static LockHandle obtain(boolean traced, String name) {
        return new LockHandle();
    }
}
