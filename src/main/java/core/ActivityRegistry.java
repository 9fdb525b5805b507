package core;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * The page most recently created, held weakly so it is not kept alive.
 */
public final class ActivityRegistry {
    private static WeakReference<Activity> current;

    private ActivityRegistry() {
    }

    public static synchronized void register(Activity activity) {
        current = new WeakReference<>(activity);
    }
}
