package o;

/**
 * Clears the client metrics after they have been sent.
 */
public final class RefreshAction implements getExclusions.getCharacterSetECIByName {
    public final BatchUploader uploader;

    public RefreshAction(BatchUploader uploader) {
        this.uploader = uploader;
    }

    @Override // o.getExclusions.getCharacterSetECIByName
    public final Object values() {
        this.uploader.configSource.resetClientMetrics();
        return null;
    }
}
