/*
 * Runs on the background worker for startReporting, which waits for the Boolean and stores it as
 * previousRunCrashed. The result is true when the crash marker file exists. Otherwise it is true
 * only when there is a current session id and the native crash source has data for it.
 */
package o;

import java.io.File;
import java.util.concurrent.Callable;

import hooks.android.StringTable;

// Tells whether the previous run ended in a crash, clearing the crash marker if present
final class CrashReporterCore$2 implements Callable {
    final CrashReporterCore core;

    CrashReporterCore$2(CrashReporterCore crashReporterCore) {
        this.core = crashReporterCore;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        CrashController crashController = this.core.controller;
        MarkerFile markerFile = crashController.crashMarker;
        boolean exists = new File(markerFile.directory.filesDir, markerFile.fileName).exists();
        boolean z = true;
        if (!exists) {
            String currentSessionId = crashController.getCurrentSessionId();
            // A null session id gives false without querying native crash data.
            if (currentSessionId == null || !crashController.nativeCrashes.hasCrashData(currentSessionId)) {
                z = false;
            }
        } else {
            CrashLogger.getLogger().verbose(StringTable.lookup(5104));
            MarkerFile markerFile2 = crashController.crashMarker;
            // The marker is deleted once it has been seen, so the same crash counts as a
            // previous-run crash only once.
            new File(markerFile2.directory.filesDir, markerFile2.fileName).delete();
        }
        return Boolean.valueOf(z);
    }
}
