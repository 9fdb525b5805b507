/*
 * Runnable that takes the owner's lock and, if a success listener is set, passes it the task's
 * result after Preconditions.checkNotNull. With no listener set it does nothing.
 */
package app;

public final class SuccessNotifier implements Runnable {
    final /* synthetic */ o.OnSuccessDispatcher owner;
    final /* synthetic */ o.Task result;

    @Override // java.lang.Runnable
    public final void run() {
        synchronized (o.OnSuccessDispatcher.getLock(this.owner)) {
            if (o.OnSuccessDispatcher.getListener(this.owner) != null) {
                o.OnSuccessDispatcher.getListener(this.owner).onSuccess(Preconditions.checkNotNull(this.result.getResult()));
            }
        }
    }

    public SuccessNotifier(o.OnSuccessDispatcher owner, o.Task result) {
        this.owner = owner;
        this.result = result;
    }
}
