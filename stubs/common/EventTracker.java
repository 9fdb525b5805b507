/*
 * Stand-in for the analytics event collector (outside code, not served here): it only logs the
 * event name, so the screens that report events run.
 */
package common;

import android.util.Log;

public final class EventTracker {
    private EventTracker() {
    }

    public static void track(String event) {
        Log.d("EventTracker", event);
    }
}
