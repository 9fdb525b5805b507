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

    /**
     * Names a registered listener: the same listener object under the same type.
     */
    public static final class Key<L> {
        private final L listener;
        private final String type;

        public Key(L listener, String type) {
            this.listener = listener;
            this.type = type;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Key)) {
                return false;
            }
            Key<?> key = (Key<?>) other;
            return this.listener == key.listener && this.type.equals(key.type);
        }

        @Override
        public final int hashCode() {
            return System.identityHashCode(this.listener) * 31 + this.type.hashCode();
        }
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
