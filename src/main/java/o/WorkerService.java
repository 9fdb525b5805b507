package o;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadFactory;

/**
 * The analytics runtime's single worker thread. Posted tasks run one at a time in order; an
 * exception thrown by a task goes to the handler set here instead of ending the thread.
 */
public final class WorkerService {
    private static volatile WorkerService instance;
    private final Context context;
    private final ExecutorService executor;
    private volatile Thread.UncaughtExceptionHandler exceptionHandler;

    private WorkerService(Context context) {
        this.context = context;
        this.executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new WorkerThread(runnable);
            }
        });
    }

    public static WorkerService getInstance(Context context) {
        FlexBuffersReference.checkNotNull(context);
        if (instance == null) {
            synchronized (WorkerService.class) {
                if (instance == null) {
                    instance = new WorkerService(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final void setUncaughtExceptionHandler(Thread.UncaughtExceptionHandler handler) {
        this.exceptionHandler = handler;
    }

    public final void post(final Runnable task) {
        FlexBuffersReference.checkNotNull(task);
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } catch (RuntimeException e) {
                    Thread.UncaughtExceptionHandler handler = WorkerService.this.exceptionHandler;
                    if (handler == null) {
                        throw e;
                    }
                    handler.uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public final Context getApplicationContext() {
        return this.context;
    }

    public final Context getContext() {
        return this.context;
    }

    /** Runs the task on the worker thread; its result or exception comes through the future. */
    public final <V> Future<V> submit(Callable<V> task) {
        FlexBuffersReference.checkNotNull(task);
        return this.executor.submit(task);
    }

    public static void assertWorkerThread() {
        if (!(Thread.currentThread() instanceof WorkerThread)) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    private static final class WorkerThread extends Thread {
        WorkerThread(Runnable runnable) {
            super(runnable);
        }
    }
}
