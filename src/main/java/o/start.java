package o;

import android.util.Log;

/**
 * The tag runtime's log: its data-layer store and container holder report through these levels.
 */
public final class start {
    private static final String TAG = start.class.getSimpleName();

    private start() {
    }

    public static void fail(String message) {
        Log.e(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    static void values(String message) {
        Log.i(TAG, message);
    }

    static void getCharacterSetECIByName(String message) {
        Log.v(TAG, message);
    }
}
