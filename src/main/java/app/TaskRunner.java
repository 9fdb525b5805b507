package app;

/**
 * Holds the callback that ErrorReportingRunnable hands a task's exception to before rethrowing it.
 */
public final class TaskRunner {
    private TaskRunner() {
    }

    public interface FailureHandler {
        void onFailure(Exception e);
    }
}
