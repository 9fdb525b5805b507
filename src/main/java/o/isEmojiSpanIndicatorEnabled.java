package o;

import java.util.concurrent.Executor;

/**
 * Starts the transport's work again after a restart: every context with stored events gets its
 * upload scheduled. The work runs on valueOf, not on the calling thread.
 */
public final class isEmojiSpanIndicatorEnabled {
    public final Executor valueOf;
    final onFailed store;
    final EmojiCompatCodepointSequenceMatchResult scheduler;
    final getExclusions guard;

    public isEmojiSpanIndicatorEnabled(Executor executor, onFailed store, EmojiCompatCodepointSequenceMatchResult scheduler, getExclusions guard) {
        this.valueOf = executor;
        this.store = store;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
