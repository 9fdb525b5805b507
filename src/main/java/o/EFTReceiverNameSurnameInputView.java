package o;

import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import java.util.Map;

/**
 * The Aztec reader: zxing's reader does the work.
 */
public final class EFTReceiverNameSurnameInputView implements closeLogFile {
    private final com.google.zxing.aztec.AztecReader reader = new com.google.zxing.aztec.AztecReader();

    @Override
    public final ScanResult decode(TokenizationInitializationParameters image, Map hints) throws NotFoundException, ChecksumException, FormatException {
        return ZxingReaders.decode(reader, image, hints);
    }

    @Override
    public final void reset() {
        reader.reset();
    }
}
