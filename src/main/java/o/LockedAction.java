/*
 * Runs onLocked only while holding the ClientManager's lock, and only if that manager's owner is
 * still the getShort captured at construction. Otherwise the action is silently dropped.
 */
package o;

public abstract class LockedAction {
    private final getShort lockOwner;

    protected abstract void onLocked();

    public final void runLocked(ClientManager sessionHolder) {
        ClientManager.lockOf(sessionHolder).lock();
        try {
            if (ClientManager.ownerOf(sessionHolder) == this.lockOwner) {
                onLocked();
            }
        } finally {
            // Unlocking in finally releases the lock even when onLocked throws.
            ClientManager.lockOf(sessionHolder).unlock();
        }
    }

    protected LockedAction(getShort lockOwner) {
        this.lockOwner = lockOwner;
    }
}
