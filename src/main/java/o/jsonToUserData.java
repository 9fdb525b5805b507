package o;

import java.io.IOException;

/**
 * A constructed octet string; load joins the octets of its parts into one octet string.
 */
final class jsonToUserData {
    private final getReturnCode parser;

    jsonToUserData(getReturnCode parser) {
        this.parser = parser;
    }

    final processBinaryImages load() throws IOException {
        return new userDataToJson(parser.valueOf().valueOf);
    }
}
