package common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The in-app messaging SDK's shared parts: its modules by name, and its activity lifecycle tracker
 * (the SDK's own; a plain stand-in here, as the in-app messages it serves are).
 */
public final class SdkRegistry {
    public static final SdkRegistry INSTANCE = new SdkRegistry();
    private static final Map<String, SdkModule> modules = new LinkedHashMap<>();

    private final ActivityTracker tracker = new ActivityTracker();

    private SdkRegistry() {
    }

    /** The live map, not a copy. */
    public static Map<String, SdkModule> getModules() {
        return modules;
    }

    public ActivityTracker getTracker() {
        return tracker;
    }

    public static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        private boolean registered;

        /** Registers once; later calls change nothing. */
        public synchronized void register(Application application) {
            if (!registered) {
                application.registerActivityLifecycleCallbacks(this);
                registered = true;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
