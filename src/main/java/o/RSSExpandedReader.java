package o;

import app.BitRow;

import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import java.util.Map;

/**
 * The RSS Expanded row reader: zxing's reader does the work.
 */
public final class RSSExpandedReader extends RowReader {
    private final com.google.zxing.oned.rss.expanded.RSSExpandedReader reader = new com.google.zxing.oned.rss.expanded.RSSExpandedReader();

    @Override
    public final ScanResult decodeRow(int rowNumber, BitRow row, Map hints) throws NotFoundException, ChecksumException, FormatException {
        return ZxingReaders.decodeRow(reader, rowNumber, row, hints);
    }

    @Override
    public final void reset() {
        reader.reset();
    }
}
