/*
 * Deferred action whose values method records a batch of events with the uploader's store. It then
 * records the delivery context with a time delayMillis past the uploader clock's current time, and
 * always returns null.
 */
package o;

public final class RecordFailureSection implements getExclusions.getCharacterSetECIByName {
    public final BatchUploader writer;
    public final Iterable events;
    public final setDrawerShadow shadow;
    public final long delayMillis;

    @Override // o.getExclusions.getCharacterSetECIByName
    public final Object values() {
        BatchUploader uploader = this.writer;
        Iterable iterable = this.events;
        setDrawerShadow deliveryContext = this.shadow;
        long j = this.delayMillis;
        uploader.store.record(iterable);
        // With the clock at 1000 ms and delayMillis 500, the context is recorded with 1500.
        uploader.store.record(deliveryContext, uploader.clock.currentTimeMillis() + j);
        return null;
    }

    public RecordFailureSection(BatchUploader uploader, Iterable iterable, setDrawerShadow deliveryContext, long j) {
        this.writer = uploader;
        this.events = iterable;
        this.shadow = deliveryContext;
        this.delayMillis = j;
    }
}
