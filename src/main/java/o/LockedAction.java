package o;

abstract class LockedAction {
    private final LockOwner lockOwner;

    protected abstract void onLocked();

    public final void runLocked(SessionHolder sessionHolder) {
        SessionHolder.lockOf(sessionHolder).lock();
        try {
            // Runs only if the holder's owner is this exact instance, compared by reference. The
            // finally block always unlocks.
            if (SessionHolder.ownerOf(sessionHolder) == this.lockOwner) {
                onLocked();
            }
        } finally {
            SessionHolder.lockOf(sessionHolder).unlock();
        }
    }

    protected LockedAction(LockOwner lockOwner) {
        this.lockOwner = lockOwner;
    }
}
