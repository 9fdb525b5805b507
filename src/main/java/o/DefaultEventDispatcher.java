package o;

import android.os.Bundle;
import android.util.Log;

/**
 * The dispatcher used while no analytics backend is available: events are dropped.
 */
public final class DefaultEventDispatcher implements app.EventLogger {
    @Override
    public final void logEvent(String name, Bundle params) {
        Log.d(EventRouter.class.getSimpleName(), "No analytics backend, event dropped: " + name);
    }
}
