/*
 * Passes a completed task to a success listener on the given executor; clear drops the listener
 * under the shared lock, after which completions are no longer dispatched.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class OnSuccessDispatcher<TResult> implements CompletionListener<TResult> {
	private final Object lock = new Object();
	private final Executor executor;

	@Nullable
	private OnSuccessListener<TResult> listener;

	public OnSuccessDispatcher(Executor executor, OnSuccessListener<TResult> listener) {
		this.executor = executor;
		this.listener = listener;
	}

	@Override
	public void onCompleteTask(Task<TResult> task) {
		// Tasks that are not complete are ignored.
		if (task.isComplete()) {
			synchronized (lock) {
				// The null check and clear use the same lock, so a cleared listener stops dispatch
				// here.
				if (listener == null) return;
			}
			executor.execute(new app.SuccessNotifier(this, task));
		}
	}

	@Override
	public void clear() {
		synchronized (lock) {
			listener = null;
		}
	}

	/**
	 * Static accessors give app.SuccessNotifier the lock and the listener.
	 */
	public static Object getLock(OnSuccessDispatcher dispatcher) {
		return dispatcher.lock;
	}

	public static OnSuccessListener getListener(OnSuccessDispatcher dispatcher) {
		return dispatcher.listener;
	}
}
