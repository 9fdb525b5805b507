/*
 * Runs on the continuation's executor once the watched task completes, passes its result to the
 * continuation and routes every outcome back through the TaskContinuation.
 */
package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;

import hooks.android.StringTable;

final class TaskCompletionRunnable implements Runnable {
	final TaskContinuation source;
	final Task task;

	@Override
	public final void run() {
		Task next = null;

		try {
			next = TaskContinuation.getResult(this.source).then(this.task.getResult());
		} catch (RuntimeExecutionException e) {
			// Unwraps the cause when it is an Exception, so the target fails with the original
			// error.
			if (e.getCause() instanceof Exception) {
				this.source.onFailure((Exception) e.getCause());
			} else {
				this.source.onFailure(e);
			}

			return;
		} catch (CancellationException e) {
			// Cancellation of the source task cancels the target.
			this.source.getCharacterSetECIByName();
			return;
		} catch (Exception e) {
			this.source.onFailure(e);
			return;
		}

		if (next == null) {
			this.source.onFailure(new NullPointerException(StringTable.get(20274)));
		} else {
			// The TaskContinuation listens to the returned task, so that task's later result,
			// cancellation or failure settles the target.
			next.addOnSuccessListener(DefaultExecutors.getBackgroundExecutor(), this.source);
			next.addOnCanceledListener(DefaultExecutors.getBackgroundExecutor(), this.source);
			next.addOnFailureListener(DefaultExecutors.getBackgroundExecutor(), this.source);
		}
	}

	TaskCompletionRunnable(TaskContinuation source, Task task) {
		this.source = source;
		this.task = task;
	}
}
