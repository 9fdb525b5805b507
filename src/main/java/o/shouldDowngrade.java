package o;

/**
 * Parses a address book (AU); zxing's parser does the work.
 */
final class shouldDowngrade extends read {
    private final com.google.zxing.client.result.AddressBookAUResultParser parser = new com.google.zxing.client.result.AddressBookAUResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        return ZxingParsers.parse(parser, result);
    }
}
