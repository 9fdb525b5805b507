/*
 * Chooses barcode readers and their order from a hint map, then decodes by trying each reader in
 * turn until one succeeds. setHints builds the readers array from the POSSIBLE_FORMATS and
 * TRY_HARDER hints and stores the map. decodeInternal passes that same map to every reader. decode
 * calls setHints before each decode, so every call rebuilds the readers. reset forwards to each
 * reader that is already built.
 */
package o;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.DecodeHintType;
import com.fenvedex.barcode.NotFoundException;
import com.fenvedex.barcode.ReaderException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

public final class getMessage implements closeLogFile {
    /**
     * Kept so decodeInternal can hand the same hints to each reader; it is null when setHints was
     * given null.
     */
    private Map hints;
    /**
     * Null until setHints runs. While it is null, decodeInternal skips the loop and throws
     * NotFoundException at once.
     */
    public closeLogFile[] readers;

    public final void setHints(Map map) {
        boolean tryHarder;
        Collection collection;
        boolean hasOneDFormat;
        hints = map;
        if (map != null) {
            tryHarder = map.containsKey(DecodeHintType.TRY_HARDER);
        } else {
            tryHarder = false;
        }
        if (map != null) {
            collection = (Collection) map.get(DecodeHintType.POSSIBLE_FORMATS);
        } else {
            collection = null;
        }
        Collection arrayList = new ArrayList();
        if (collection != null) {
            // Any one of these one-dimensional formats is enough to add the MultiFormatOneDReader
            // reader, which receives the whole hint map.
            if (!(collection.contains(BarcodeFormat.UPC_A) || collection.contains(BarcodeFormat.UPC_E) || collection.contains(BarcodeFormat.EAN_13) || collection.contains(BarcodeFormat.EAN_8) || collection.contains(BarcodeFormat.CODABAR) || collection.contains(BarcodeFormat.CODE_39) || collection.contains(BarcodeFormat.CODE_93) || collection.contains(BarcodeFormat.CODE_128) || collection.contains(BarcodeFormat.ITF) || collection.contains(BarcodeFormat.RSS_14) || collection.contains(BarcodeFormat.RSS_EXPANDED))) {
                hasOneDFormat = false;
            } else {
                hasOneDFormat = true;
            }
            // Without TRY_HARDER the MultiFormatOneDReader reader goes first. The two placements
            // exclude each other, so it is added at most once.
            if (hasOneDFormat && !tryHarder) {
                arrayList.add(new MultiFormatOneDReader(map));
            }
            if (collection.contains(BarcodeFormat.QR_CODE)) {
                arrayList.add(new setTextPanX());
            }
            if (collection.contains(BarcodeFormat.DATA_MATRIX)) {
                arrayList.add(new MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver());
            }
            if (collection.contains(BarcodeFormat.AZTEC)) {
                arrayList.add(new EFTReceiverNameSurnameInputView());
            }
            if (collection.contains(BarcodeFormat.PDF_417)) {
                arrayList.add(new Pdf417Reader());
            }
            if (collection.contains(BarcodeFormat.MAXICODE)) {
                arrayList.add(new setTextOutlineColor());
            }
            // With TRY_HARDER the one-dimensional reader is tried last
            if (hasOneDFormat && tryHarder) {
                arrayList.add(new MultiFormatOneDReader(map));
            }
        }
        // This is reached when there is no formats hint, or when the formats list names none of
        // the checked formats. All six readers are then used. Example: a null map gives tryHarder
        // false, so the list is MultiFormatOneDReader followed by the five other readers.
        if (arrayList.isEmpty()) {
            if (!tryHarder) {
                arrayList.add(new MultiFormatOneDReader(map));
            }
            arrayList.add(new setTextPanX());
            arrayList.add(new MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver());
            arrayList.add(new EFTReceiverNameSurnameInputView());
            arrayList.add(new Pdf417Reader());
            arrayList.add(new setTextOutlineColor());
            if (tryHarder) {
                arrayList.add(new MultiFormatOneDReader(map));
            }
        }
        readers = (closeLogFile[]) arrayList.toArray(new closeLogFile[arrayList.size()]);
    }

    @Override
    public final void reset() {
        if (readers != null) {
            for (closeLogFile reader : readers) {
                reader.reset();
            }
        }
    }

    @Override
    public final ScanResult decode(TokenizationInitializationParameters input, Map map) throws NotFoundException {
        setHints(map);
        return decodeInternal(input);
    }

    /**
     * Does not call setHints, so it depends on the readers and hints left by an earlier setHints
     * or decode call.
     */
    public final ScanResult decodeInternal(TokenizationInitializationParameters input) throws NotFoundException {
        if (readers != null) {
            // The first reader to return a result wins. A ReaderException moves on to the next
            // reader, so the array order decides which format is tried first.
            for (closeLogFile reader : readers) {
                try {
                    return reader.decode(input, hints);
                } catch (ReaderException unused) {
                    // try the next reader
                }
            }
        }
        // Reached when no reader returned a result. Only ReaderException is caught, so any other
        // exception from a reader propagates to the caller.
        throw NotFoundException.getNotFoundInstance();
    }
}
