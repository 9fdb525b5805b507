package o;

import java.io.IOException;

/**
 * An indefinite-length application-class element; load reads its elements into one constructed
 * application element.
 */
final class ReportUploaderAlwaysSendCheck {
    private final int tag;
    private final getReturnCode parser;

    ReportUploaderAlwaysSendCheck(int tag, getReturnCode parser) {
        this.tag = tag;
        this.parser = parser;
    }

    final processBinaryImages load() throws IOException {
        return new writeUserData(tag, parser.valueOf());
    }
}
