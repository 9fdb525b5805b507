/*
 * Read-only view of a crash report together with its name and file.
 */
package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public abstract class getProp {
    public abstract CrashlyticsReport getReport();

    public abstract String getName();

    public abstract File getFile();
}
