/*
 * Uncaught-exception handler that runs an optional crash-handling step and then always passes the
 * exception on to the handler it replaced. While it runs, handlingException is true so that other
 * code can see that handling is in progress. The crash step runs only when the thread and the
 * throwable are both non-null and the guard reports inactive. The finally block guarantees the
 * default handler is called on every path, including the early return and the case where the crash
 * step throws.
 */
package o;

import java.util.concurrent.atomic.AtomicBoolean;

import hooks.android.StringTable;

final class getPurchaseID implements Thread.UncaughtExceptionHandler {
    /**
     * Package-visible so that other classes can see whether a crash is currently being handled.
     */
    final AtomicBoolean handlingException;
    private final ADMS_MeasurementBase guard;
    private final buildContextData context;
    /**
     * The handler this one replaces; it is always called last.
     */
    private final Thread.UncaughtExceptionHandler defaultHandler;
    private final Handler handler;

    public getPurchaseID(Handler mediaController, buildContextData threadContextData, Thread.UncaughtExceptionHandler uncaughtExceptionHandler, ADMS_MeasurementBase backgroundWatcher) {
        this.handler = mediaController;
        this.context = threadContextData;
        this.defaultHandler = uncaughtExceptionHandler;
        this.handlingException = new AtomicBoolean(false);
        this.guard = backgroundWatcher;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable th) {
        // Set before any logging, so the flag is already up if logging itself fails.
        this.handlingException.set(true);
        String message = StringTable.get(27779);
        try {
            // A null thread or throwable is only logged; the crash step is skipped, but the
            // default handler is still called.
            if (thread == null) {
                CrashLogger.getLogger().error(StringTable.get(27780));
            } else if (th == null) {
                CrashLogger.getLogger().error(StringTable.get(27781));
            } else {
                // An active guard suppresses the crash step and only a debug line is logged.
                if (!this.guard.isActive()) {
                    // The return still runs the finally block, so the default handler is called
                    // after the crash step.
                    this.handler.handle(this.context, thread, th);
                    return;
                }
                CrashLogger.getLogger().debug(StringTable.get(27782));
            }
            CrashLogger.getLogger().debug(StringTable.get(27783));
        } catch (Exception e) {
            // An exception from the crash step is logged and swallowed, so it never replaces the
            // original throwable.
            CrashLogger.getLogger().error(StringTable.get(27784), e);
        } finally {
            CrashLogger.getLogger().debug(message);
            // Receives the original thread and throwable unchanged, even when they are null.
            this.defaultHandler.uncaughtException(thread, th);
            this.handlingException.set(false);
        }
    }

    /**
     * The crash step supplied from outside; it gets the context data along with the thread and
     * throwable.
     */
    interface Handler {
        void handle(buildContextData buildcontextdata, Thread thread, Throwable th);
    }
}
