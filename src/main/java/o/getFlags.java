package o;

/**
 * Parses a vCard; zxing's parser does the work.
 */
final class getFlags extends read {
    private final com.google.zxing.client.result.VCardResultParser parser = new com.google.zxing.client.result.VCardResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        return ZxingParsers.parse(parser, result);
    }
}
