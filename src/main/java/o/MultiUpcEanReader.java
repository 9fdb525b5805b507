/*
 * Row decoder for the UPC/EAN family that picks its sub-readers from the POSSIBLE_FORMATS hint and
 * tries them in order on each row. The start pattern is found once per row and shared by every
 * sub-reader, and the first sub-reader that decodes wins. A leading-zero EAN-13 result is returned
 * as UPC-A when the hints allow UPC-A. If no sub-reader succeeds, a NotFoundException is thrown.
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
import app.Ean13Reader;
import app.Ean8RowDecoder;
import app.UpcAWrapperReader;
import app.UpcEReader;
import app.UpcEanReader;

public final class MultiUpcEanReader extends RowReader
{
    /**
     * Sub-readers in the order they are tried; set at construction and never empty, because of the
     * fallback below.
     */
    private final UpcEanReader[] readers;
    
    public MultiUpcEanReader(final Map map) {
        Collection formats;
        if (map == null) {
            formats = null;
        }
        else {
            formats = (Collection)map.get(DecodeHintType.POSSIBLE_FORMATS);
        }
        final Collection collection = new ArrayList<UpcEanReader>();
        if (formats != null) {
            // If both EAN-13 and UPC-A are requested, only the EAN-13 reader is added; decodeRow
            // later reports leading-zero EAN-13 codes as UPC-A.
            if (formats.contains(BarcodeFormat.EAN_13)) {
                collection.add(new Ean13Reader());
            }
            else if (formats.contains(BarcodeFormat.UPC_A)) {
                collection.add(new UpcAWrapperReader());
            }
            if (formats.contains(BarcodeFormat.EAN_8)) {
                collection.add(new Ean8RowDecoder());
            }
            if (formats.contains(BarcodeFormat.UPC_E)) {
                collection.add(new UpcEReader());
            }
        }
        // A null map, no format hint or no matching format all fall back to the EAN-13, EAN-8 and
        // UPC-E readers.
        if (collection.isEmpty()) {
            collection.add(new Ean13Reader());
            collection.add(new Ean8RowDecoder());
            collection.add(new UpcEReader());
        }
        this.readers = (UpcEanReader[])collection.toArray(new UpcEanReader[collection.size()]);
    }
    
    @Override
    public final void reset() {
        final UpcEanReader[] readers = this.readers;
        for (int length = readers.length, i = 0; i < length; ++i) {
            readers[i].reset();
        }
    }
    
    @Override
    public final ScanResult decodeRow(final int rowNumber, final BitRow row, final Map map) throws NotFoundException {
        // Found once and passed to every sub-reader; it sits outside the try, so anything it
        // throws leaves this method at once.
        final int[] startRange = UpcEanReader.findStartPattern(row);
        final UpcEanReader[] readers = this.readers;
        for (int length = readers.length, i = 0; i < length; ++i) {
            try {
                final ScanResult result = readers[i].decodeRow(rowNumber, row, startRange, map);
                // An EAN-13 code with a leading zero is reported as UPC-A when UPC-A is allowed.
                int leadingZeroEan13;
                if (result.format == BarcodeFormat.EAN_13 && result.text.charAt(0) == '0') {
                    leadingZeroEan13 = 1;
                }
                else {
                    leadingZeroEan13 = 0;
                }
                Collection collection;
                if (map == null) {
                    collection = null;
                }
                else {
                    collection = (Collection)map.get(DecodeHintType.POSSIBLE_FORMATS);
                }
                int upcAAllowed;
                // A null map or a hint with no format list counts as allowing UPC-A.
                if (collection == null || collection.contains(BarcodeFormat.UPC_A)) {
                    upcAAllowed = 1;
                }
                else {
                    upcAAllowed = 0;
                }
                if (leadingZeroEan13 == 0 || upcAAllowed == 0) {
                    return result;
                }
                // Drops the leading zero: EAN-13 text 0012345678905 becomes UPC-A text
                // 012345678905, with the same raw bytes and points.
                final ScanResult upcResult = new ScanResult(result.text.substring(1), result.rawBytes, result.points, BarcodeFormat.UPC_A);
                final Map resultMetadata = result.metadata;
                // Metadata from the EAN-13 result is either adopted whole or merged into any map
                // the new result already has.
                if (resultMetadata != null) {
                    final Map resultMetadata2 = upcResult.metadata;
                    if (resultMetadata2 == null) {
                        upcResult.metadata = resultMetadata;
                    }
                    else {
                        resultMetadata2.putAll(resultMetadata);
                    }
                }
                return upcResult;
            }
            catch (ReaderException ex) {
                // try the next reader
            }
        }
        // Reached only when every sub-reader threw a ReaderException.
        throw NotFoundException.getNotFoundInstance();
    }
}
