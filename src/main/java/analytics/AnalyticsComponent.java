package analytics;

import o.ComponentRegistry;
import o.ManagedComponent;
import o.Rcolor;
import o.StateHolder;
import o.TargetFragmentUsageViolation;
import o.WorkerService;

/**
 * A component of the analytics runtime with the runtime's shared parts at hand: the worker service,
 * the stored state, the dispatch alarm and the resource config.
 */
abstract class AnalyticsComponent extends ManagedComponent {

    protected AnalyticsComponent(ComponentRegistry runtime) {
        super(runtime);
    }

    protected final WorkerService getAnalytics() {
        return getManager().getClientInstance();
    }

    protected final StateHolder getPreferences() {
        return getManager().getStateHolder();
    }

    protected final TargetFragmentUsageViolation getAlarm() {
        return getManager().getUsageViolation();
    }

    protected final Rcolor getResourceConfig() {
        return getManager().getColorProvider();
    }
}
