package o;

import java.io.InputStream;

/**
 * Opens a config stream on demand; valueOf holds the stream once opened.
 */
public abstract class closeInProgressStream {
    public InputStream valueOf;

    public abstract InputStream valueOf();
}
