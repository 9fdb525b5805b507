package o;

import android.os.Looper;

import app.ListenerHandle;

/**
 * Builds the handle a listener is called through and the key (listener and listener type) it is
 * found under again.
 */
final class Listeners {
    static <L> ListenerHandle<L> createListener(L listener, Looper looper, String type) {
        return new ListenerHandle<>(looper, listener);
    }

    static <L> ListenerHandle.Key<L> createKey(L listener, String type) {
        return new ListenerHandle.Key<>(listener, type);
    }
}
