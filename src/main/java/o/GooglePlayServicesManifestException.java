package o;

/**
 * What a file system knows of one entry: whether it is a plain file or a directory, its size and
 * when it last changed; a value it does not know is null.
 */
public final class GooglePlayServicesManifestException {
    public final boolean isRegularFile;
    public final boolean isDirectory;
    public final Long size;
    public final Long lastModifiedAtMillis;

    public GooglePlayServicesManifestException(boolean isRegularFile, boolean isDirectory, Long size, Long lastModifiedAtMillis) {
        this.isRegularFile = isRegularFile;
        this.isDirectory = isDirectory;
        this.size = size;
        this.lastModifiedAtMillis = lastModifiedAtMillis;
    }
}
