package app;

/**
 * Told of each report ReportService dispatches, after processing and before sending.
 */
public interface EmojiSpan {
    void onReport(Report report);
}
