/*
 * Holds a session id, the application context and two ReportFile objects, and names one of the
 * files by index.
 */
package o;

import android.content.Context;

import hooks.android.StringTable;

public final class SessionOS {
    public String sessionId;
    public ReportFile primaryFile;
    public ReportFile secondaryFile;
    public Context context;

    /**
     * Index 0 names primaryFile and 1 names secondaryFile; any other index only logs a warning. An
     * invalid name is first replaced by a fixed table string. Returns this for chaining.
     */
    public final SessionOS setReportName(int num, String name) {
        String message = new StringBuilder(StringTable.get(26196)).append(num).toString();
        String tag = StringTable.get(26197);
        SessionLog.verbose(tag, message);
        if (!NameValidator.isValid(name)) {
            name = StringTable.get(26198);
        }
        ReportFile reportFile;
        switch (num) {
            case 0:
                reportFile = this.primaryFile;
                break;
            case 1:
                reportFile = this.secondaryFile;
                break;
            default:
                SessionLog.warn(tag, StringTable.get(26199));
                return this;
        }
        reportFile.reportName = name;
        return this;
    }

    public SessionOS(Context appContext) {
        // A null context leaves context null, but both files are still created.
        if (appContext != null) {
            this.context = appContext.getApplicationContext();
        }
        this.primaryFile = new ReportFile();
        this.secondaryFile = new ReportFile();
    }
}
