package analytics;

import o.ComponentRegistry;
import o.RetainInstanceUsageViolation;

/**
 * The backend's timed dispatch of stored hits.
 */
final class DispatchTask extends RetainInstanceUsageViolation {
    private final AnalyticsBackend backend;

    DispatchTask(AnalyticsBackend backend, ComponentRegistry runtime) {
        super(runtime);
        this.backend = backend;
    }

    @Override
    public final void valueOf() {
        this.backend.dispatch();
    }
}
