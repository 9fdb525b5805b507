package core;

import android.app.Activity;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.util.Set;

import app.ApiKey;
import app.ApiManager;
import app.ApiRegistration;
import o.Checks;
import o.CompactSet;

/**
 * Keeps the keys of an activity's API instances registered with ApiManager while the activity is
 * started, so that their connection failures come back here. A failure goes on to the manager,
 * which offers its resolution or fails the calls (ApiManager.reportError); the in-activity
 * resolution dialog (core/ResolutionTask) is not in the build.
 */
final class ActivityApiTracker extends LifecycleCallback implements ApiRegistration {
    private final Set<ApiKey<?>> apiKeys = new CompactSet<>();
    private final ApiManager manager;

    private ActivityApiTracker(LifecycleFragment fragment, ApiManager manager) {
        super(fragment);
        this.manager = manager;
        fragment.addCallback(ActivityApiTracker.class.getName(), this);
    }

    /**
     * One tracker per activity; each call adds the key and registers the tracker again.
     */
    static void track(Activity activity, ApiManager manager, ApiKey<?> apiKey) {
        LifecycleFragment fragment = getFragment(activity);
        ActivityApiTracker tracker = fragment.getCallbackOrNull(ActivityApiTracker.class.getName(), ActivityApiTracker.class);
        if (tracker == null) {
            tracker = new ActivityApiTracker(fragment, manager);
        }
        tracker.apiKeys.add(Checks.checkNotNull(apiKey));
        manager.registerClient(tracker);
    }

    @Override
    public final Set<ApiKey<?>> getApiKeys() {
        return this.apiKeys;
    }

    @Override
    public final void report(ConnectionResult result, int clientId) {
        this.manager.reportError(result, clientId);
    }

    @Override
    public final void onStart() {
        super.onStart();
        registerIfTracking();
    }

    @Override
    public final void onResume() {
        super.onResume();
        registerIfTracking();
    }

    @Override
    public final void onStop() {
        super.onStop();
        this.manager.unregisterClient(this);
    }

    private void registerIfTracking() {
        if (!this.apiKeys.isEmpty()) {
            this.manager.registerClient(this);
        }
    }
}
