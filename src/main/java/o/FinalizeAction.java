package o;

/**
 * Holds back the context's next upload by the longest wait the backend asked for.
 */
public final class FinalizeAction implements getExclusions.getCharacterSetECIByName {
    public final BatchUploader uploader;
    public final setDrawerShadow context;
    public final long waitMillis;

    public FinalizeAction(BatchUploader uploader, setDrawerShadow context, long waitMillis) {
        this.uploader = uploader;
        this.context = context;
        this.waitMillis = waitMillis;
    }

    @Override // o.getExclusions.getCharacterSetECIByName
    public final Object values() {
        this.uploader.store.record(this.context, this.uploader.clock.currentTimeMillis() + this.waitMillis);
        return null;
    }
}
