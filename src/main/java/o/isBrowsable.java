package o;

/**
 * Parses a Wi-Fi network; zxing's parser does the work.
 */
final class isBrowsable extends read {
    private final com.google.zxing.client.result.WifiResultParser parser = new com.google.zxing.client.result.WifiResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        return ZxingParsers.parse(parser, result);
    }
}
