package app;

/**
 * Finishes a report before ReportService notifies its spans and sends it.
 */
public interface ReportProcessor {
    void process(Report report);
}
