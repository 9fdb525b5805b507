package o;

/**
 * The transport's event store: events kept per transport context until they are uploaded.
 */
public interface onFailed {
    /** Whether events are waiting for the context. */
    boolean values(setDrawerShadow context);

    void persist(setDrawerShadow context, WireFormatUtf8Validation1 event);

    /** The contexts that have events waiting. */
    Iterable<setDrawerShadow> loadActiveContexts();

    /** Up to a page of the events stored for the context. */
    Iterable<setEmojiSpanIndicatorEnabled> loadBatch(setDrawerShadow context);

    /** Counts a failed attempt against each of the stored events. */
    void record(Iterable events);

    /** Removes the stored events, which have been delivered or given up. */
    void recordSuccess(Iterable events);

    /** Holds back the next upload for the context until the given wall-clock time. */
    void record(setDrawerShadow context, long nextCallTimeMillis);

    /** The wall-clock time before which the context is not uploaded again; 0 when none is set. */
    long getNextCallTime(setDrawerShadow context);
}
