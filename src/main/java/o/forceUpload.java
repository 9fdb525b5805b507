package o;

import java.io.IOException;

/**
 * A parser that can read the rest of its value into memory and give it as a whole primitive.
 */
public interface forceUpload {

    processBinaryImages createUpload() throws IOException;
}
