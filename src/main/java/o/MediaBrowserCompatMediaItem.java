package o;

/**
 * Parses a SMTP e-mail; zxing's parser does the work.
 */
final class MediaBrowserCompatMediaItem extends read {
    private final com.google.zxing.client.result.SMTPResultParser parser = new com.google.zxing.client.result.SMTPResultParser();

    @Override
    public final values parseWith(ScanResult result) {
        return ZxingParsers.parse(parser, result);
    }
}
