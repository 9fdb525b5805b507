package o;

import java.util.regex.Pattern;

/**
 * Parses a URI; zxing's parser does the reading.
 */
final class describeContents extends read {
    private static final Pattern URL_WITH_PROTOCOL_PATTERN = Pattern.compile("[a-zA-Z][a-zA-Z0-9+-.]+:");
    private static final Pattern URL_WITHOUT_PROTOCOL_PATTERN = Pattern.compile("([a-zA-Z0-9\\-]+\\.){1,6}[a-zA-Z]{2,}(:\\d{1,5})?(/|\\?|$)");

    private final com.google.zxing.client.result.URIResultParser parser = new com.google.zxing.client.result.URIResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        com.google.zxing.client.result.URIParsedResult uri = parser.parse(ZxingParsers.toZxing(result));
        return uri == null ? null : new fromMediaItem(uri.getURI(), uri.getTitle());
    }

    /**
     * Whether the text looks like a URI: no spaces, and a scheme or a host name at its start.
     */
    static boolean looksLikeId(CharSequence uri) {
        if (uri == null || uri.toString().indexOf(' ') >= 0) {
            return false;
        }
        java.util.regex.Matcher m = URL_WITH_PROTOCOL_PATTERN.matcher(uri);
        if (m.find() && m.start() == 0) {
            return true;
        }
        m = URL_WITHOUT_PROTOCOL_PATTERN.matcher(uri);
        return m.find() && m.start() == 0;
    }
}
