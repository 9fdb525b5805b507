package o;

/**
 * Loads the next page of events stored for the context.
 */
public final class PageSupplier implements getExclusions.getCharacterSetECIByName {
    public final BatchUploader uploader;
    public final setDrawerShadow context;

    public PageSupplier(BatchUploader uploader, setDrawerShadow context) {
        this.uploader = uploader;
        this.context = context;
    }

    @Override // o.getExclusions.getCharacterSetECIByName
    public final Object values() {
        return this.uploader.store.loadBatch(this.context);
    }
}
