package o;

/**
 * Splits a dotted identifier into its arcs, one per nextToken; index is -1 once the last arc has
 * been given out.
 */
final class ReportUploaderHandlingExceptionCheck {

    private final String text;
    int index;

    ReportUploaderHandlingExceptionCheck(String text) {
        this.text = text;
        this.index = 0;
    }

    final String nextToken() {
        if (index == -1) {
            return null;
        }
        int end = text.indexOf('.', index);
        if (end == -1) {
            String last = text.substring(index);
            index = -1;
            return last;
        }
        String token = text.substring(index, end);
        index = end + 1;
        return token;
    }
}
