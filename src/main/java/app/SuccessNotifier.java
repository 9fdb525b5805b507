package app;

public final class SuccessNotifier implements Runnable {
    final /* synthetic */ o.SecureRandom owner;
    final /* synthetic */ o.Task result;

    @Override // java.lang.Runnable
    public final void run() {
        // Holding the owner's lock across check and call keeps the listener from changing in
        // between. With no listener, the result is dropped.
        synchronized (o.SecureRandom.getLock(this.owner)) {
            if (o.SecureRandom.getListener(this.owner) != null) {
                o.SecureRandom.getListener(this.owner).onSuccess(Preconditions.checkNotNull(this.result.getResult()));
            }
        }
    }

    public SuccessNotifier(o.SecureRandom owner, o.Task result) {
        this.owner = owner;
        this.result = result;
    }
}
