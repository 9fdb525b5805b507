package o;

/**
 * The RSS Expanded row reader: zxing's reader does the work.
 */
public final class RSSExpandedReader extends ZxingReaders.OneDimensional {
    public RSSExpandedReader() {
        super(new com.google.zxing.oned.rss.expanded.RSSExpandedReader());
    }
}
