/*
 * Filename filter that accepts a file exactly when CrashController.access$3100 returns true for
 * its name; the directory argument is ignored.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

public final class ReportFileFilter implements FilenameFilter {
    @Override // java.io.FilenameFilter
    public final boolean accept(File file, String str) {
        return CrashController.access$3100(str);
    }
}
