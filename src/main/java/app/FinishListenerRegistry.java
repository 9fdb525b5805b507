package app;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Collects listeners and notifies all of them when initialization has finished.
 */
public final class FinishListenerRegistry extends FinishNotifier {
    /**
     * Static, so all registries share one list. Copy-on-write lets notifyFinish iterate while
     * listeners are being added.
     */
    private static final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public final void addListener(Listener listener) {
        listeners.add(listener);
    }

    public static void notifyFinish() {
        for (Listener listener : listeners) {
            listener.onFinish();
        }
    }
}
