package o;

/**
 * Parses a business card (BIZCARD:); zxing's parser does the work.
 */
final class SafeParcelResponse extends read {
    private final com.google.zxing.client.result.BizcardResultParser parser = new com.google.zxing.client.result.BizcardResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        return ZxingParsers.parse(parser, result);
    }
}
