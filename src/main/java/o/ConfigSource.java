package o;

/**
 * The transport's client-metrics store: the events dropped per log source, read as client metrics,
 * counted up and cleared once the metrics have been sent.
 */
public interface ConfigSource {
    configOrNull get();

    /** Adds the record's count to the events dropped for its log source and reason. */
    void addDroppedEvent(EmojiCompatDefaultSpanFactory dropped);

    void resetClientMetrics();
}
