/*
 * A FutureTask that, when its task throws, first hands the throwable to the uncaught-exception
 * handler of the executor's outer object. Without such a handler it logs the throwable at error
 * level if the tag allows, and in both cases it then stores the throwable so that get reports the
 * failure.
 */
package app;

import android.util.Log;

import java.util.concurrent.FutureTask;

import hooks.android.StringTable;

final class ExecutorFutureTask extends FutureTask {
    private final ReportService.InitExecutor executor;

    ExecutorFutureTask(ReportService.InitExecutor initExecutor, Runnable runnable, Object obj) {
        super(runnable, obj);
        this.executor = initExecutor;
    }

    @Override
    protected final void setException(Throwable th) {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = this.executor.outer.uncaughtHandler;
        if (uncaughtExceptionHandler != null) {
            uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
        } else {
            String str = StringTable.get(15520);
            if (Log.isLoggable(str, 6)) {
                String valueOf = String.valueOf(th);
                Log.e(str, new StringBuilder(String.valueOf(valueOf).length() + 37).append(StringTable.get(15521)).append(valueOf).toString());
            }
        }
        super.setException(th);
    }
}
