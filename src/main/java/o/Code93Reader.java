package o;

import app.BitRow;

import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import java.util.Map;

/**
 * The Code 93 row reader: zxing's reader does the work.
 */
public final class Code93Reader extends RowReader {
    private final com.google.zxing.oned.Code93Reader reader = new com.google.zxing.oned.Code93Reader();

    @Override
    public final ScanResult decodeRow(int rowNumber, BitRow row, Map hints) throws NotFoundException, ChecksumException, FormatException {
        return ZxingReaders.decodeRow(reader, rowNumber, row, hints);
    }

    @Override
    public final void reset() {
        reader.reset();
    }
}
