package o;

/**
 * One report file of a session, known by its report name.
 */
public final class ReportFile {
    public String reportName;
}
