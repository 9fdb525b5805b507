package o;

/**
 * Removes a page of events from the store once the backend has answered for it.
 */
public final class DeleteEventsAction implements getExclusions.getCharacterSetECIByName {
    public final BatchUploader uploader;
    public final Iterable events;

    public DeleteEventsAction(BatchUploader uploader, Iterable events) {
        this.uploader = uploader;
        this.events = events;
    }

    @Override // o.getExclusions.getCharacterSetECIByName
    public final Object values() {
        this.uploader.store.recordSuccess(this.events);
        return null;
    }
}
