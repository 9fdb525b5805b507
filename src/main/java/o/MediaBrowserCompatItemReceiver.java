package o;

/**
 * Parses a telephone number; zxing's parser does the work.
 */
final class MediaBrowserCompatItemReceiver extends read {
    private final com.google.zxing.client.result.TelResultParser parser = new com.google.zxing.client.result.TelResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        return ZxingParsers.parse(parser, result);
    }
}
