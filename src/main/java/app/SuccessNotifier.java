package app;

final class SuccessNotifier implements Runnable {
    final /* synthetic */ SuccessListenerHolder owner;
    final /* synthetic */ PendingResult result;

    @Override // java.lang.Runnable
    public final void run() {
        // Holding the owner's lock across check and call keeps the listener from changing in
        // between. With no listener, the result is dropped.
        synchronized (SuccessListenerHolder.getLock(this.owner)) {
            if (SuccessListenerHolder.getListener(this.owner) != null) {
                SuccessListenerHolder.getListener(this.owner).onSuccess(ObjectChecks.checkNotNull(this.result.getResult()));
            }
        }
    }

    SuccessNotifier(SuccessListenerHolder owner, PendingResult result) {
        this.owner = owner;
        this.result = result;
    }
}
