package o;

public final class RecordFailureSection implements SyncGuard.CriticalSection {
    public final Uploader writer;
    public final Iterable events;
    public final DeliveryContext shadow;
    public final long delayMillis;

    @Override // app.SyncGuard.CriticalSection
    public final Object execute() {
        Uploader uploader = this.writer;
        Iterable iterable = this.events;
        DeliveryContext deliveryContext = this.shadow;
        long j = this.delayMillis;
        uploader.eventStore.record(iterable);
        uploader.eventStore.record(deliveryContext, uploader.clock.now() + j);
        return null;
    }

    public RecordFailureSection(Uploader uploader, Iterable iterable, DeliveryContext deliveryContext, long j) {
        this.writer = uploader;
        this.events = iterable;
        this.shadow = deliveryContext;
        this.delayMillis = j;
    }
}
