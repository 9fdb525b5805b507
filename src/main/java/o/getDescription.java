package o;

/**
 * Parses a URLTO link; zxing's parser does the work.
 */
final class getDescription extends read {
    private final com.google.zxing.client.result.URLTOResultParser parser = new com.google.zxing.client.result.URLTOResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        return ZxingParsers.parse(parser, result);
    }
}
