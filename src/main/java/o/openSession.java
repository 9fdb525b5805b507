package o;

import android.util.Log;

/**
 * Log lines of the analytics upload code, one method a level.
 */
public final class openSession {
    private openSession() {
    }

    /**
     * A failure that ends the step.
     */
    public static void getValue(String tag, String message) {
        Log.e(tag, message);
    }

    /**
     * A failure the step recovers from.
     */
    public static void valueOf(String tag, String message) {
        Log.w(tag, message);
    }
}
