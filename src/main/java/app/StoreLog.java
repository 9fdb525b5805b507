package app;

import android.util.Log;

/**
 * Warnings of the hit store's database helper, which has no component of its own to log through.
 */
final class StoreLog {

    private StoreLog() {
    }

    static void warn(String message) {
        Log.w("StoreLog", message);
    }
}
