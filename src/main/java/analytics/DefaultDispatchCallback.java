package analytics;

/**
 * The callback of a dispatch nobody waits for: a failure goes to the backend's log.
 */
final class DefaultDispatchCallback implements DispatchCallback {
    private final AnalyticsBackend backend;

    DefaultDispatchCallback(AnalyticsBackend backend) {
        this.backend = backend;
    }

    @Override
    public final void onComplete(Throwable error) {
        if (error != null) {
            this.backend.logWarn("Dispatch failed", error);
        }
    }
}
