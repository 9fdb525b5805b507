package o;

final class CompletionRunnable implements Runnable {
    final CompletionHolder holder;

    CompletionRunnable(CompletionHolder completionHolder) {
        this.holder = completionHolder;
    }

    @Override
    public final void run() {
        // The null check and the call both run under the holder's lock. If no listener is set,
        // nothing runs.
        synchronized (CompletionHolder.getLock(this.holder)) {
            CompletionHolder completionHolder = this.holder;
            if (CompletionHolder.getListener(completionHolder) != null) {
                CompletionHolder.getListener(completionHolder).onComplete();
            }
        }
    }
}
