package o;

/**
 * Parses a calendar event; zxing's parser does the work.
 */
final class fromMediaItemList extends read {
    private final com.google.zxing.client.result.VEventResultParser parser = new com.google.zxing.client.result.VEventResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        return ZxingParsers.parse(parser, result);
    }
}
