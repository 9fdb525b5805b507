/*
 * Forwards activity pause and resume to one static FirebaseAnalyticsApiAdapter as lifecycle codes
 * 2 and 1, after each callback checks its arguments through CardChangePinActivity.checkParameter
 * with a StringTable label. A resume that arrives while no listener is set is recorded in pending,
 * and setListener replays it as code 1 once a non-null listener arrives. The listener and the flag
 * are static, so they are shared through the single INSTANCE. The other callbacks only check their
 * arguments.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import hooks.android.StringTable;
import o.CardChangePinActivity;
import o.UnitValue;

public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    public static final ActivityLifecycleObserver INSTANCE = new ActivityLifecycleObserver();
    private static FirebaseAnalyticsApiAdapter listener;
    /**
     * Set by a resume that finds no listener, and cleared only when setListener replays it.
     * Several such resumes still replay just once, and a later pause with no listener leaves the
     * flag set.
     */
    private static boolean pending;

    private ActivityLifecycleObserver() {
    }

    /**
     * Passing null clears the listener and keeps any pending resume for the next non-null
     * listener.
     */
    public static void setListener(FirebaseAnalyticsApiAdapter firebaseAnalyticsApiAdapter) {
        listener = firebaseAnalyticsApiAdapter;
        if (firebaseAnalyticsApiAdapter != null && pending) {
            pending = false;
            firebaseAnalyticsApiAdapter.onLifecycleEvent(1);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        CardChangePinActivity.checkParameter(activity, StringTable.get(26419));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
        CardChangePinActivity.checkParameter(activity, StringTable.get(26420));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
        CardChangePinActivity.checkParameter(activity, StringTable.get(26421));
        FirebaseAnalyticsApiAdapter firebaseAnalyticsApiAdapter = listener;
        if (firebaseAnalyticsApiAdapter != null) {
            firebaseAnalyticsApiAdapter.onLifecycleEvent(2);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
        CardChangePinActivity.checkParameter(activity, StringTable.get(26422));
        FirebaseAnalyticsApiAdapter firebaseAnalyticsApiAdapter = listener;
        // Stays null unless the listener branch ran, which tells the check below whether the
        // resume was delivered.
        UnitValue time = null;
        if (firebaseAnalyticsApiAdapter != null) {
            firebaseAnalyticsApiAdapter.onLifecycleEvent(1);
            time = UnitValue.INSTANCE;
        }
        // No listener yet: deliver the resume once one is set
        if (time == null) {
            pending = true;
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        String label = StringTable.get(26423);
        CardChangePinActivity.checkParameter(activity, label);
        CardChangePinActivity.checkParameter(bundle, label);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        CardChangePinActivity.checkParameter(activity, StringTable.get(26424));
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        CardChangePinActivity.checkParameter(activity, StringTable.get(26425));
    }
}
