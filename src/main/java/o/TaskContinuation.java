package o;

import java.util.concurrent.Executor;

/**
 * Forwards a task's outcome to the target. The continuation itself runs on the supplied executor.
 */
final class TaskContinuation<TResult, TContinuationResult> implements SuccessListener<TContinuationResult>, CanceledListener,
		FailureListener, TaskCallback {
	private final Executor executor;
	private final Continuation continuation;
	private final ContinuationTarget target;

	@Override
	public final void onError(Exception e) {
		this.target.setException(e);
	}

	@Override
	public final void onSuccess(TContinuationResult result) {
		this.target.setResult(result);
	}

	@Override
	public final void run(PendingTask task) {
		// Hands the work to the executor instead of running it on the completing thread.
		this.executor.execute(new ContinuationRunnable(this, task));
	}

	@Override
	public final void onCanceled() {
		this.target.cancel();
	}

	/**
	 * Lets ContinuationRunnable read the private fields.
	 */
	static ContinuationTarget getTarget(TaskContinuation taskContinuation) {
		return taskContinuation.target;
	}

	static Continuation getResult(TaskContinuation taskContinuation) {
		return taskContinuation.continuation;
	}

	public TaskContinuation(Executor executor, Continuation continuation, ContinuationTarget target) {
		this.executor = executor;
		this.continuation = continuation;
		this.target = target;
	}
}
