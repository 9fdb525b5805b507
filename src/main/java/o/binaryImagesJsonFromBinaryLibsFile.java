package o;

import java.io.IOException;

/**
 * An indefinite-length EXTERNAL; load reads its elements into one.
 */
final class binaryImagesJsonFromBinaryLibsFile {
    private final getReturnCode parser;

    binaryImagesJsonFromBinaryLibsFile(getReturnCode parser) {
        this.parser = parser;
    }

    final processBinaryImages load() throws IOException {
        return new DerExternal(parser.valueOf());
    }
}
