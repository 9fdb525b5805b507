package o;

/**
 * Parses a SMS/MMS link; zxing's parser does the work.
 */
final class RemoteActionCompatParcelizer extends read {
    private final com.google.zxing.client.result.SMSMMSResultParser parser = new com.google.zxing.client.result.SMSMMSResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        return ZxingParsers.parse(parser, result);
    }
}
