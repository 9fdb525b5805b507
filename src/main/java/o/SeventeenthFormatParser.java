package o;

/**
 * Parses an ISBN (an EAN-13 of a book); zxing's parser does the reading.
 */
final class SeventeenthFormatParser extends read {
    private final com.google.zxing.client.result.ISBNResultParser parser = new com.google.zxing.client.result.ISBNResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        com.google.zxing.client.result.ISBNParsedResult isbn = parser.parse(ZxingParsers.toZxing(result));
        return isbn == null ? null : new StringValue(isbn.getISBN());
    }
}
