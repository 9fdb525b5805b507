package o;

import java.io.IOException;

/**
 * An indefinite-length context-tagged element; load reads it as the tagged value.
 */
final class valueOrNull {
    private final boolean constructed;
    private final int tagNumber;
    private final getReturnCode parser;

    valueOrNull(boolean constructed, int tagNumber, getReturnCode parser) {
        this.constructed = constructed;
        this.tagNumber = tagNumber;
        this.parser = parser;
    }

    final processBinaryImages load() throws IOException {
        return parser.getCharacterSetECIByName(constructed, tagNumber);
    }
}
