package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class SecureRandom implements nextInt {
	private final Object lock = new Object();
	private final Executor executor;

	@Nullable
	private setTextSpacing listener;

	public SecureRandom(Executor executor, setTextSpacing setTextSpacing) {
		this.executor = executor;
		listener = setTextSpacing;
	}

	@Override
	public void run(setNonPrimaryAlpha nonPrimaryAlpha) {
		if (nonPrimaryAlpha.isCanceled()) {
			synchronized (lock) {
				// The listener is checked under the lock, but the task is posted after the lock is
				// released.
				if (listener == null) return;
			}
			executor.execute(new getSeed(this, nonPrimaryAlpha));
		}
	}

	/**
	 * Static accessors give other classes in the package the lock and the listener.
	 */
	static Object getCharacterSetECIByName(SecureRandom random) {
		return random.lock;
	}

	static setTextSpacing values(SecureRandom random) {
		return random.listener;
	}
}
