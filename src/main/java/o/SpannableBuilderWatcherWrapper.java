/*
 * Tracks whether the app is in the background by listening to activity lifecycle and memory-trim
 * callbacks, and tells registered VisibilityListener objects when that state flips. register
 * attaches the single shared instance to an Application once. A UI-hidden trim sets inBackground
 * and notifies with true. The next created or resumed activity clears it and notifies with false.
 * The AtomicBoolean compare-and-set steps make sure each transition notifies at most once.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.res.Configuration;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

public final class SpannableBuilderWatcherWrapper implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {
    /**
     * The static block creates this instance when the class loads. Its monitor guards both
     * registration and listener iteration.
     */
    public static final SpannableBuilderWatcherWrapper INSTANCE;
    public final AtomicBoolean inBackground;
    public final AtomicBoolean inForeground;
    public final ArrayList listeners;
    /**
     * Read and written only under the instance lock in register, so repeated calls attach the
     * callbacks only once.
     */
    private boolean registered;

    public interface VisibilityListener {
        void onVisibilityChanged(boolean visible);
    }

    public static void register(Application application) {
        SpannableBuilderWatcherWrapper instance = INSTANCE;
        synchronized (instance) {
            if (!instance.registered) {
                application.registerActivityLifecycleCallbacks(instance);
                application.registerComponentCallbacks(instance);
                instance.registered = true;
            }
        }
    }

    /**
     * Calls each listener while holding the INSTANCE lock, so a slow listener also delays register
     * and any other notification.
     */
    private final void notifyListeners(boolean z) {
        synchronized (INSTANCE) {
            Iterator it = listeners.iterator();
            while (it.hasNext()) {
                ((VisibilityListener) it.next()).onVisibilityChanged(z);
            }
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        // Only the first activity created or resumed after entering the background wins this
        // compareAndSet and notifies; later ones find inBackground already false.
        boolean andSet = inBackground.compareAndSet(true, false);
        inForeground.set(true);
        if (andSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        boolean andSet = inBackground.compareAndSet(true, false);
        inForeground.set(true);
        if (andSet) {
            notifyListeners(false);
        }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final void onLowMemory() {
    }

    /**
     * A second level-20 trim while already in the background finds inBackground true, fails the
     * compareAndSet, and sends no duplicate notification.
     */
    @Override
    public final void onTrimMemory(int level) {
        // 20 is TRIM_MEMORY_UI_HIDDEN: the app's UI is no longer visible
        if (level == 20 && inBackground.compareAndSet(false, true)) {
            inForeground.set(true);
            notifyListeners(true);
        }
    }

    private SpannableBuilderWatcherWrapper() {
        this.inForeground = new AtomicBoolean();
        this.inBackground = new AtomicBoolean();
        this.listeners = new ArrayList();
        this.registered = false;
    }

    static {
        final SpannableBuilderWatcherWrapper instance = new SpannableBuilderWatcherWrapper();
        INSTANCE = instance;
    }
}
