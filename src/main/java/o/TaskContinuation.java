/*
 * Links a source task to a target TaskImpl through a SuccessContinuation. onCompleteTask hands the
 * finished task to a TaskCompletionRunnable on the given executor. The listener callbacks then
 * copy the outcome of the task returned by the continuation into the target: success becomes its
 * result, failure its exception, and getCharacterSetECIByName cancels it.
 */
package o;

import java.util.concurrent.Executor;

final class TaskContinuation<TResult, TContinuationResult> implements OnSuccessListener<TContinuationResult>, VersionedParcelParcelException,
		OnFailureListener, CompletionListener<TResult> {
	private final Executor executor;
	private final SuccessContinuation continuation;
	private final TaskImpl target;

	@Override
	public final void onFailure(Exception e) {
		this.target.setException(e);
	}

	@Override
	public final void onSuccess(TContinuationResult result) {
		this.target.setResult(result);
	}

	@Override
	public final void onCompleteTask(Task<TResult> task) {
		// The continuation never runs on the completing thread itself; the supplied executor
		// decides where it runs.
		this.executor.execute(new TaskCompletionRunnable(this, task));
	}

	@Override
	public final void getCharacterSetECIByName() {
		this.target.trySetCanceled();
	}

	@Override
	public final void clear() {
		// Calling clear on this listener always throws.
		throw new UnsupportedOperationException();
	}

	/**
	 * Lets TaskCompletionRunnable read the private fields.
	 */
	static TaskImpl getTarget(TaskContinuation taskContinuation) {
		return taskContinuation.target;
	}

	/**
	 * Returns the continuation, not a result; TaskCompletionRunnable calls then on it.
	 */
	static SuccessContinuation getResult(TaskContinuation taskContinuation) {
		return taskContinuation.continuation;
	}

	public TaskContinuation(Executor executor, SuccessContinuation continuation, TaskImpl target) {
		this.executor = executor;
		this.continuation = continuation;
		this.target = target;
	}
}
