package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

public final class SecureRandom<TResult> implements CompletionListener<TResult> {
	private final Object lock = new Object();
	private final Executor executor;

	@Nullable
	private OnSuccessListener<TResult> listener;

	public SecureRandom(Executor executor, OnSuccessListener<TResult> setTextSpacing) {
		this.executor = executor;
		listener = setTextSpacing;
	}

	@Override
	public void onCompleteTask(Task<TResult> nonPrimaryAlpha) {
		if (nonPrimaryAlpha.isComplete()) {
			synchronized (lock) {
				// The listener is checked under the lock, but the task is posted after the lock is
				// released.
				if (listener == null) return;
			}
			executor.execute(new app.SuccessNotifier(this, nonPrimaryAlpha));
		}
	}

	@Override
	public void clear() {
		synchronized (lock) {
			listener = null;
		}
	}

	/**
	 * Static accessors give other classes in the package the lock and the listener.
	 */
	public static Object getCharacterSetECIByName(SecureRandom random) {
		return random.lock;
	}

	public static OnSuccessListener values(SecureRandom random) {
		return random.listener;
	}
}
