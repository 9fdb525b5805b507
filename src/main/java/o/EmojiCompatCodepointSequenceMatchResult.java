package o;

/**
 * Schedules the upload work for a transport context, attempt counting from 1.
 */
public interface EmojiCompatCodepointSequenceMatchResult {
    void schedule(setDrawerShadow context, int attempt);
}
