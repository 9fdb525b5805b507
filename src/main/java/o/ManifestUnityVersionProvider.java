package o;

import java.io.FilterInputStream;
import java.io.InputStream;

/**
 * The element reader's base: reads pass straight through to the wrapped stream.
 */
public class ManifestUnityVersionProvider extends FilterInputStream {

    protected ManifestUnityVersionProvider(InputStream in) {
        super(in);
    }
}
