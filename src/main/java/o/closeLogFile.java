package o;

import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import java.util.Map;

/**
 * A barcode reader: decodes the barcode in an image, given as a binarized bitmap, with optional
 * decode hints.
 */
public interface closeLogFile {

    ScanResult decode(TokenizationInitializationParameters image, Map hints) throws NotFoundException, ChecksumException, FormatException;

    /**
     * Clears any state kept between decodes.
     */
    void reset();
}
