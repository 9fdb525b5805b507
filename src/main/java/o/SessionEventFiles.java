/*
 * Holds four ReportFile slots and picks one by comparing a name with four fixed table strings in
 * order.
 */
package o;

import hooks.android.StringTable;

public final class SessionEventFiles {
    public ReportFile firstFile;
    public ReportFile secondFile;
    public ReportFile thirdFile;
    public ReportFile fourthFile;

    public final ReportFile getFile(String name) {
        if (name.equals(StringTable.get(2401))) {
            return this.firstFile;
        }
        if (name.equals(StringTable.get(2402))) {
            return this.secondFile;
        }
        if (name.equals(StringTable.get(2403))) {
            return this.thirdFile;
        }
        if (name.equals(StringTable.get(2404))) {
            return this.fourthFile;
        }
        // No match logs a warning and returns null; a null name throws NullPointerException at the
        // first equals.
        StringBuilder builder = new StringBuilder(StringTable.get(2405)).append(name);
        SessionLog.warn(StringTable.get(2406), builder.toString());
        return null;
    }
}
