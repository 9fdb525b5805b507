package o;

import java.io.IOException;

/**
 * An indefinite-length SET; load reads its elements into one set.
 */
final class getUserDataFileForSession {
    private final getReturnCode parser;

    getUserDataFileForSession(getReturnCode parser) {
        this.parser = parser;
    }

    final processBinaryImages load() throws IOException {
        return new doWriteToLog(parser.valueOf());
    }
}
