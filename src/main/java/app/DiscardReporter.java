package app;

import android.util.Log;

/**
 * Logs a hit that was dropped without being sent, with the reason.
 */
public final class DiscardReporter {

    public final void reportDiscarded(Hit hit, String reason) {
        Log.w("DiscardReporter", reason + ", " + hit);
    }
}
