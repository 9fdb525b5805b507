package app;

import com.google.android.gms.common.ConnectionResult;

/**
 * Holds the listener that hears a connection result, and the lock that guards it; ResultNotifier
 * runs the listener under that lock.
 */
final class SecureRandom {
    private final Object lock = new Object();
    private final Listener listener;

    interface Listener {
        void run(ConnectionResult result);
    }

    SecureRandom(Listener listener) {
        this.listener = listener;
    }

    static Object getLock(SecureRandom random) {
        return random.lock;
    }

    static Listener getListener(SecureRandom random) {
        return random.listener;
    }
}
