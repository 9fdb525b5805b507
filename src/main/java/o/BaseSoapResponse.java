/*
 * Combines NativeFileUtils and forceUpload and adds one method returning an InputStream.
 */
package o;

import java.io.InputStream;

public interface BaseSoapResponse extends NativeFileUtils, forceUpload {
    InputStream valueOf();
}
