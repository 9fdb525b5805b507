/*
 * A background callable that sends one crash payload and its saved file through CrashReporter.
 * When the report task completes, it lets the crashing thread's one-second wait end through
 * ReportCompleteListener.
 */
package o;

import app.CrashReporter;
import app.CrashRequest;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

final class CrashReportTask implements Callable {

    final CrashHandler crashHandler;
    final CountDownLatch latch;
    final CrashRequest eventPayload;
    final File reportFile;

    @Override
    public final Object call() {
        // Returns at once without waiting. The direct executor runs the listener on whichever
        // thread completes the report task, and that listener counts down latch.
        CrashReporter.getInstance().reportEvent(this.crashHandler.context, this.eventPayload, this.reportFile).addOnCompleteListener(DefaultExecutors.getDirectExecutor(), new ReportCompleteListener(this));
        return null;
    }

    CrashReportTask(CrashHandler crashHandler, CrashRequest eventPayload, File file, CountDownLatch countDownLatch) {
        this.crashHandler = crashHandler;
        this.eventPayload = eventPayload;
        this.reportFile = file;
        this.latch = countDownLatch;
    }
}
