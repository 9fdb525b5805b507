package o;

import app.BitRow;

import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import java.util.Map;

/**
 * The Codabar row reader: zxing's reader does the work.
 */
public final class CodabarReader extends RowReader {
    private final com.google.zxing.oned.CodaBarReader reader = new com.google.zxing.oned.CodaBarReader();

    @Override
    public final ScanResult decodeRow(int rowNumber, BitRow row, Map hints) throws NotFoundException, ChecksumException, FormatException {
        return ZxingReaders.decodeRow(reader, rowNumber, row, hints);
    }

    @Override
    public final void reset() {
        reader.reset();
    }
}
