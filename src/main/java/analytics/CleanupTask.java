package analytics;

import o.ComponentRegistry;
import o.RetainInstanceUsageViolation;

/**
 * The backend's daily purge of old hits.
 */
final class CleanupTask extends RetainInstanceUsageViolation {
    private final AnalyticsBackend backend;

    CleanupTask(AnalyticsBackend backend, ComponentRegistry runtime) {
        super(runtime);
        this.backend = backend;
    }

    @Override
    public final void valueOf() {
        this.backend.runCleanup();
    }
}
