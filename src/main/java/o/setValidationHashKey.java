package o;

import java.io.IOException;

/**
 * A sequence still being read: openStream reads the rest of it into a whole sequence.
 */
public interface setValidationHashKey {

    processBinaryImages openStream() throws IOException;

    processBinaryImages openStreamUnchecked();
}
