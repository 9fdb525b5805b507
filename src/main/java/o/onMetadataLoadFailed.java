package o;

/**
 * Schedules the first upload attempt of every context that has stored events, inside the store's
 * critical section.
 */
final class onMetadataLoadFailed implements Runnable, getExclusions.getCharacterSetECIByName {
    private final isEmojiSpanIndicatorEnabled initializer;

    onMetadataLoadFailed(isEmojiSpanIndicatorEnabled initializer) {
        this.initializer = initializer;
    }

    @Override
    public final void run() {
        this.initializer.guard.execute(this);
    }

    @Override
    public final Object values() {
        for (setDrawerShadow context : this.initializer.store.loadActiveContexts()) {
            this.initializer.scheduler.schedule(context, 1);
        }
        return null;
    }
}
