package common;

import android.content.Context;

/**
 * Empties one of the app's stored caches, a preference file, by its name.
 */
public final class CacheCleaner {

    private CacheCleaner() {
    }

    public static void clear(Context context, String name) {
        context.getSharedPreferences(name, Context.MODE_PRIVATE).edit().clear().apply();
    }
}
