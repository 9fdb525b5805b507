package o;

/**
 * Schedules the upload work for a transport context, attempt counting from 1.
 */
public interface EmojiCompatCodepointSequenceMatchResult {
    void schedule(setDrawerShadow context, int attempt);

    /** As above; with force set, the work is scheduled even when work for the context is pending. */
    void schedule(setDrawerShadow context, int attempt, boolean force);
}
