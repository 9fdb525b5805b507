package app;

import java.io.File;

/**
 * A crash report stored on disk for one session.
 */
public abstract class PersistedReport {
    public abstract String getSessionId();

    public abstract File getReportFile();
}
