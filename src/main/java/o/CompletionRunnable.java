/*
 * Runnable that takes the dispatcher's lock and calls getCharacterSetECIByName on the dispatcher's
 * current listener; when no listener is set, it does nothing.
 */
package o;

final class CompletionRunnable implements Runnable {
    final ListenerDispatcher holder;

    CompletionRunnable(ListenerDispatcher completionHolder) {
        this.holder = completionHolder;
    }

    @Override
    public final void run() {
        synchronized (ListenerDispatcher.getLock(this.holder)) {
            ListenerDispatcher completionHolder = this.holder;
            if (ListenerDispatcher.getListener(completionHolder) != null) {
                ListenerDispatcher.getListener(completionHolder).getCharacterSetECIByName();
            }
        }
    }
}
