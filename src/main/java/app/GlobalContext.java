package app;

import android.content.Context;

/**
 * The application context the service instances were initialized with.
 */
final class GlobalContext {
    private static Context context;

    private GlobalContext() {
    }

    static void init(Context context) {
        GlobalContext.context = context;
    }
}
