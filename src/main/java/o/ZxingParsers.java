package o;

/**
 * Hands the parsing of a barcode's text on to zxing's result parsers for the kinds of content
 * whose parser the app does not carry, and gives zxing's parse back as the app's parsed content.
 */
final class ZxingParsers {

    private ZxingParsers() {
    }

    static com.google.zxing.Result toZxing(ScanResult result) {
        com.google.zxing.ResultPoint[] points = null;
        if (result.points != null) {
            points = new com.google.zxing.ResultPoint[result.points.length];
            for (int i = 0; i < points.length; i++) {
                FileLogStore point = result.points[i];
                points[i] = point == null ? null : new com.google.zxing.ResultPoint(point.x, point.y);
            }
        }
        return new com.google.zxing.Result(result.text, result.rawBytes, points,
                com.google.zxing.BarcodeFormat.valueOf(result.format.name()));
    }

    /**
     * The text parsed by the zxing parser, or null when it is not that parser's kind.
     */
    static values parse(com.google.zxing.client.result.ResultParser parser, ScanResult result) {
        com.google.zxing.client.result.ParsedResult parsed = parser.parse(toZxing(result));
        return parsed == null ? null : new Parsed(parsed);
    }

    /**
     * Content parsed by zxing.
     */
    private static final class Parsed extends values {
        private final com.google.zxing.client.result.ParsedResult parsed;

        Parsed(com.google.zxing.client.result.ParsedResult parsed) {
            super(unnamed.ResultType.valueOf(parsed.getType().name()));
            this.parsed = parsed;
        }

        @Override
        public final String valueOf() {
            return parsed.getDisplayResult();
        }
    }
}
