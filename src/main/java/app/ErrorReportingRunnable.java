/*
 * Wraps a Runnable so that any Exception it throws first goes to the failure handler and is then
 * rethrown to the caller. Errors and other throwables that are not Exceptions skip the handler.
 */
package app;

public final class ErrorReportingRunnable implements Runnable {
	public final Runnable task;
	public final TaskRunner.FailureHandler reporter;

	@Override
	public final void run() {
		final Runnable task = this.task;
		final TaskRunner.FailureHandler reporter = this.reporter;
		try {
			task.run();
		}
		catch (Exception ex) {
			reporter.onFailure(ex);
			throw ex;
		}
	}

	public ErrorReportingRunnable(final Runnable task, final TaskRunner.FailureHandler reporter) {
		super();
		this.task = task;
		this.reporter = reporter;
	}
}
