package app;

import android.os.Handler;
import android.os.Looper;

/**
 * Holds a listener and calls it on its looper's thread through notifiers.
 */
public final class ListenerHandle<L> {
    private final Handler handler;
    private final L listener;

    /**
     * Delivers one event to the listener; release frees what the event holds when delivery fails.
     */
    public interface Notifier<L> {
        void notifyListener(L listener);

        void release();
    }

    public ListenerHandle(Looper looper, L listener) {
        this.handler = new Handler(looper);
        this.listener = listener;
    }

    /**
     * Posts the notifier to the looper; a notifier that throws is released before the error goes on.
     */
    public final void notifyListener(final Notifier<? super L> notifier) {
        this.handler.post(() -> {
            try {
                notifier.notifyListener(this.listener);
            } catch (RuntimeException e) {
                notifier.release();
                throw e;
            }
        });
    }
}
