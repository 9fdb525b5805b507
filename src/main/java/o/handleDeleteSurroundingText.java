package o;

/**
 * The transport's uploader: it reads and updates the event store, timing retries on the clock.
 */
public final class handleDeleteSurroundingText {
    public final onFailed store;
    public final TimeSource clock;

    public handleDeleteSurroundingText(onFailed store, TimeSource clock) {
        this.store = store;
        this.clock = clock;
    }
}
