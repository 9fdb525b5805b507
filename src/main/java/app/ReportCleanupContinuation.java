package app;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.File;

import hooks.android.StringTable;
import o.CrashLogger;

public final class ReportCleanupContinuation implements Continuation {
    public final ReportCoordinator owner;

    public ReportCleanupContinuation(ReportCoordinator coordinator) {
        this.owner = coordinator;
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Only a successful task takes this branch. Its result is the report, whose file is
        // deleted, and a failed delete is just logged. The method returns true here and false
        // otherwise.
        if (task.isSuccessful()) {
            PersistedReport report = (PersistedReport) task.getResult();
            CrashLogger.getLogger().debug(new StringBuilder(StringTable.get(15578)).append(report.getSessionId()).toString());
            File reportFile = report.getReportFile();
            if (reportFile.delete()) {
                CrashLogger.getLogger().debug(new StringBuilder(StringTable.get(15579)).append(reportFile.getPath()).toString());
            } else {
                CrashLogger.getLogger().error(new StringBuilder(StringTable.get(15580)).append(reportFile.getPath()).toString());
            }
            return true;
        }
        CrashLogger.getLogger().debug(StringTable.get(15581), task.getException());
        return false;
    }
}
