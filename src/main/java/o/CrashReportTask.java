package o;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

/**
 * Runs in the background. It only starts the upload and returns null at once; the latch is
 * released by the completion listener, not when call returns.
 */
final class CrashReportTask implements Callable {

    final CrashHandler crashHandler;
    final CountDownLatch latch;
    final EventPayload eventPayload;
    final File reportFile;

    @Override
    public final Object call() {
        CrashUploader.getInstance().upload(this.crashHandler.context, this.eventPayload, this.reportFile).addOnCompleteListener(CallbackExecutors.getDefault(), new ReportCompleteListener(this));
        return null;
    }

    CrashReportTask(CrashHandler crashHandler, EventPayload eventPayload, File file, CountDownLatch countDownLatch) {
        this.crashHandler = crashHandler;
        this.eventPayload = eventPayload;
        this.reportFile = file;
        this.latch = countDownLatch;
    }
}
