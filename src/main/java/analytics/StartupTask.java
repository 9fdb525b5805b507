package analytics;

/**
 * Runs the backend's start-up checks on the worker thread.
 */
final class StartupTask implements Runnable {
    private final AnalyticsBackend backend;

    StartupTask(AnalyticsBackend backend) {
        this.backend = backend;
    }

    @Override
    public final void run() {
        this.backend.runStartupChecks();
    }
}
