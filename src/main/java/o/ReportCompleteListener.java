/*
 * Counts down its CrashReportTask's latch when the report task completes, on success or failure
 * alike.
 */
package o;

final class ReportCompleteListener implements OnCompleteListener<Void> {

    final CrashReportTask reportTask;

    @Override
    public final void onComplete(Task<Void> task) {
        this.reportTask.latch.countDown();
    }

    ReportCompleteListener(CrashReportTask reportTask) {
        this.reportTask = reportTask;
    }
}
