package support;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Executors for request workers. Screen requests run side by side on requestExecutor; background
 * requests run one after another on backgroundExecutor.
 */
public final class AppExecutors {

	public static final Executor requestExecutor = new ThreadPoolExecutor(4, 4, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

	public static final Executor backgroundExecutor = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

	static {
		((ThreadPoolExecutor) requestExecutor).allowCoreThreadTimeOut(true);
		((ThreadPoolExecutor) backgroundExecutor).allowCoreThreadTimeOut(true);
	}

	private AppExecutors() {
	}
}
