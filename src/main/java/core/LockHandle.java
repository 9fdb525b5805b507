package core;

/**
 * Handle of one held period of a wake lock, kept while the platform lock is held.
 */
final class LockHandle {
    private final boolean traced;
    private final String name;

    private LockHandle(boolean traced, String name) {
        this.traced = traced;
        this.name = name;
    }

    static LockHandle obtain(boolean traced, String name) {
        return new LockHandle(traced, name);
    }
}
