package o;

import android.util.Log;

/**
 * The sink used while no analytics backend is available: it takes no events.
 */
public final class PlaceholderEventSink implements EventSink {
    @Override
    public final void onEvent(TrackedEvent event) {
        Log.d(EventRouter.class.getSimpleName(), "No analytics backend, event not taken");
    }

    @Override
    public final void flush() {
    }
}
