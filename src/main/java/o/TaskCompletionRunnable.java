package o;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;

import hooks.android.StringTable;

final class TaskCompletionRunnable implements Runnable {
	final ChainingContinuation source;
	final PendingTask task;

	@Override
	public final void run() {
		PendingTask next = null;

		try {
			next = ChainingContinuation.getContinuation(this.source).then(this.task.getResult());
		} catch (RuntimeExecutionException e) {
			if (e.getCause() instanceof Exception) {
				this.source.onError((Exception) e.getCause());
			} else {
				this.source.onError(e);
			}

			return;
		} catch (CancellationException e) {
			this.source.onCanceled();
			return;
		} catch (Exception e) {
			this.source.onError(e);
			return;
		}

		// A continuation returning no task is turned into an error instead of being followed.
		if (next == null) {
			this.source.onError(new NullPointerException(StringTable.get(20274)));
		} else {
			// The source follows the returned task's success, cancellation and failure on the
			// shared thread pool.
			next.addOnCompleteListener(DefaultExecutors.threadPoolExecutor, (SuccessListener) this.source);
			next.addOnCanceledListener(DefaultExecutors.threadPoolExecutor, this.source);
			next.onFailureExecutor(DefaultExecutors.threadPoolExecutor, (FailureListener) this.source);
		}
	}

	TaskCompletionRunnable(ChainingContinuation source, PendingTask task) {
		this.source = source;
		this.task = task;
	}
}
