package app;

/**
 * The session reports that a ReportSettings carries; copies of the settings share it.
 */
public final class SessionReports {
}
