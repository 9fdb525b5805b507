package app;

/**
 * Held by ReportService from its construction.
 */
final class EmojiProcessorMarkExclusionCallback {
}
