/*
 * Deletes the session marker that prepareReport creates. prepareReport queues this from its
 * finally block, so the marker is removed however preparation ends. It returns whether deletion
 * succeeded and logs a warning when it did not.
 */
package o;

import java.io.File;
import java.util.concurrent.Callable;

import hooks.android.StringTable;

final class CrashReporterCore$4 implements Callable {
    final CrashReporterCore core;

    CrashReporterCore$4(CrashReporterCore crashReporterCore) {
        this.core = crashReporterCore;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        return deleteMarker();
    }

    private Boolean deleteMarker() {
        try {
            MarkerFile markerFile = this.core.sessionMarker;
            boolean delete = new File(markerFile.directory.filesDir, markerFile.fileName).delete();
            if (!delete) {
                CrashLogger.getLogger().warn(StringTable.lookup(5142));
            }
            return Boolean.valueOf(delete);
        } catch (Exception e) {
            CrashLogger.getLogger().error(StringTable.lookup(5143), e);
            return Boolean.FALSE;
        }
    }
}
