/*
 * Lets callers receive activity lifecycle events by subclassing LifecycleCallbacks and passing it
 * to CallbackRegistry.register. The constructor gets the Application from a Context and hands it
 * to a new CallbackRegistry, reachable through the public lifecycleCallbacks field. Registering
 * wraps the subclass in a platform ActivityLifecycleCallbacks that forwards each of the seven
 * events to it unchanged. The wrapper is then registered with the Application and kept in the
 * registry's set.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.HashSet;
import java.util.Set;

public class ActivityLifecycleHelper {
    private final Application application;
    public CallbackRegistry lifecycleCallbacks;

    public static final class CallbackRegistry {
        public final Application application;
        /**
         * Anonymous wrappers keep Object's identity equality, so each successful register call
         * adds a new entry here.
         */
        public final Set<Application.ActivityLifecycleCallbacks> callbacks = new HashSet();

        CallbackRegistry(Application application) {
            this.application = application;
        }

        public final boolean register(final LifecycleCallbacks lifecycleCallbacks) {
            // With no Application there is nowhere to register, so register builds no wrapper and
            // returns false; otherwise it returns true.
            if (this.application == null) {
                return false;
            }
            CallbackRegistry callbackRegistry = this;
            // The wrapper captures the caller's adapter and calls its matching method for each
            // event, passing the activity and any Bundle straight through.
            Application.ActivityLifecycleCallbacks activityLifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
                @Override // android.app.Application.ActivityLifecycleCallbacks
                public final void onActivityCreated(Activity activity, Bundle bundle) {
                    lifecycleCallbacks.onActivityCreated(activity, bundle);
                }

                @Override // android.app.Application.ActivityLifecycleCallbacks
                public final void onActivityStarted(Activity activity) {
                    lifecycleCallbacks.onActivityStarted(activity);
                }

                @Override // android.app.Application.ActivityLifecycleCallbacks
                public final void onActivityResumed(Activity activity) {
                    lifecycleCallbacks.onActivityResumed(activity);
                }

                @Override // android.app.Application.ActivityLifecycleCallbacks
                public final void onActivityPaused(Activity activity) {
                    lifecycleCallbacks.onActivityPaused(activity);
                }

                @Override // android.app.Application.ActivityLifecycleCallbacks
                public final void onActivityStopped(Activity activity) {
                    lifecycleCallbacks.onActivityStopped(activity);
                }

                @Override // android.app.Application.ActivityLifecycleCallbacks
                public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
                    lifecycleCallbacks.onActivitySaveInstanceState(activity, bundle);
                }

                @Override // android.app.Application.ActivityLifecycleCallbacks
                public final void onActivityDestroyed(Activity activity) {
                    lifecycleCallbacks.onActivityDestroyed(activity);
                }
            };
            this.application.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            // Registering the same adapter twice builds two wrappers, so its methods then run
            // twice for each event.
            this.callbacks.add(activityLifecycleCallbacks);
            return true;
        }
    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs and the
     * rest do nothing.
     */
    public static abstract class LifecycleCallbacks {
        public void onActivityCreated(Activity activity, Bundle bundle) {
        }

        public void onActivityDestroyed(Activity activity) {
        }

        public void onActivityPaused(Activity activity) {
        }

        public void onActivityResumed(Activity activity) {
        }

        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        }

        public void onActivityStarted(Activity activity) {
        }

        public void onActivityStopped(Activity activity) {
        }
    }

    public ActivityLifecycleHelper(Context context) {
        // A context whose application context is not an Application makes this cast throw
        // ClassCastException; a null application context passes the cast, and then every register
        // call returns false.
        this.application = (Application) context.getApplicationContext();
        this.lifecycleCallbacks = new CallbackRegistry(this.application);
    }
}
