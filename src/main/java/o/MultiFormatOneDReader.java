/*
 * Decodes a one-dimensional barcode row by delegating to format-specific readers chosen from the
 * hints. The constructor builds the reader list once. It holds only the requested formats when
 * POSSIBLE_FORMATS names any of them, and every supported reader otherwise. decodeRow tries the
 * readers in list order and returns the first success, and reset is passed on to every reader.
 */
package o;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.DecodeHintType;
import com.fenvedex.barcode.NotFoundException;
import com.fenvedex.barcode.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import app.BitRow;
import app.Code39Reader;

public final class MultiFormatOneDReader extends RowReader {
    private final RowReader[] readers;

    @Override
    public void reset() {
        for (RowReader reader : this.readers) {
            reader.reset();
        }
    }

    @Override
    public ScanResult decodeRow(int rowNumber, BitRow row, Map hints) throws NotFoundException {
        for (RowReader reader : this.readers) {
            // Any ReaderException subtype moves on to the next reader. Only after every reader has
            // failed is a NotFoundException thrown.
            try {
                return reader.decodeRow(rowNumber, row, hints);
            } catch (ReaderException e) {
                // try the next reader
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    public MultiFormatOneDReader(Map hints) {
        // A hints map without POSSIBLE_FORMATS gives null here, which leads to the full default
        // list.
        Collection<BarcodeFormat> possibleFormats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);
        // Only the presence of the key matters, so any non-null value, even Boolean.FALSE, turns
        // check-digit handling on.
        boolean useCode39CheckDigit = hints != null && hints.get(DecodeHintType.ASSUME_CODE_39_CHECK_DIGIT) != null;
        Collection<RowReader> readers = new ArrayList();
        if (possibleFormats != null) {
            // One MultiUpcEanReader covers all four UPC/EAN formats, so it is added at most once.
            if (possibleFormats.contains(BarcodeFormat.EAN_13) || possibleFormats.contains(BarcodeFormat.UPC_A) || possibleFormats.contains(BarcodeFormat.EAN_8) || possibleFormats.contains(BarcodeFormat.UPC_E)) {
                readers.add(new MultiUpcEanReader(hints));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_39)) {
                readers.add(new Code39Reader(useCode39CheckDigit));
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_93)) {
                readers.add(new Code93Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODE_128)) {
                readers.add(new Code128Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.ITF)) {
                readers.add(new ItfReader());
            }
            if (possibleFormats.contains(BarcodeFormat.CODABAR)) {
                readers.add(new CodabarReader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_14)) {
                readers.add(new Rss14Reader());
            }
            if (possibleFormats.contains(BarcodeFormat.RSS_EXPANDED)) {
                readers.add(new RSSExpandedReader());
            }
        }
        // This branch is reached with no hints, with no format list, or with a list naming only
        // formats not handled here. All eight readers are then used, with UPC/EAN first.
        if (readers.isEmpty()) {
            readers.add(new MultiUpcEanReader(hints));
            readers.add(new Code39Reader());
            readers.add(new CodabarReader());
            readers.add(new Code93Reader());
            readers.add(new Code128Reader());
            readers.add(new ItfReader());
            readers.add(new Rss14Reader());
            readers.add(new RSSExpandedReader());
        }
        this.readers = (RowReader[]) readers.toArray(new RowReader[readers.size()]);
    }
}
