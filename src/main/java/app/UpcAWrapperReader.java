/*
 * Decodes UPC-A by forwarding each decode call to an internal EAN-13 reader and passing each
 * returned result through the leading-zero check. Only codes whose first digit is zero get
 * through, and they come back as 12-digit UPC-A results. decodeMiddle is the exception: it
 * forwards without that check.
 */
package app;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import java.util.Map;

import o.ScanResult;
import o.TokenizationInitializationParameters;

/**
 * Reads UPC-A by decoding as EAN-13 and then requiring a leading zero.
 */
public final class UpcAWrapperReader extends UpcEanReader {
    /**
     * Decoding work goes through this separate reader, so its EAN-13 rules govern what is found;
     * this class only reshapes what it returns.
     */
    private final UpcEanReader delegate = new Ean13Reader();

    /**
     * A 13-digit result starting with '0' becomes UPC-A without it, so "0123456789012" gives
     * "123456789012". Any other first digit throws FormatException. Points are kept and metadata
     * is dropped.
     */
    private static ScanResult stripLeadingZero(ScanResult result) throws FormatException {
        String str = result.text;
        if (str.charAt(0) == '0') {
            return new ScanResult(str.substring(1), null, result.points, BarcodeFormat.UPC_A);
        }
        throw FormatException.getFormatInstance();
    }

    @Override
    public final ScanResult decode(TokenizationInitializationParameters tokenizationInitializationParameters, Map map) throws FormatException, NotFoundException {
        return stripLeadingZero(this.delegate.decode(tokenizationInitializationParameters, map));
    }

    @Override
    public final ScanResult decodeRow(int i, BitRow bitArray, int[] iArr, Map map) throws ChecksumException, FormatException, NotFoundException {
        // Arguments pass through unchanged; only the returned text and format differ from the
        // delegate's.
        return stripLeadingZero(this.delegate.decodeRow(i, bitArray, iArr, map));
    }

    @Override
    public final ScanResult decodeRow(int i, BitRow bitArray, Map map) throws ChecksumException, FormatException, NotFoundException {
        return stripLeadingZero(this.delegate.decodeRow(i, bitArray, map));
    }

    @Override
    final BarcodeFormat getBarcodeFormat() {
        // Reports UPC_A even though the delegate decodes with EAN-13 rules.
        return BarcodeFormat.UPC_A;
    }

    @Override
    protected final int decodeMiddle(BitRow bitArray, int[] iArr, StringBuilder sb) throws NotFoundException {
        // No stripLeadingZero here, so sb receives the delegate's digits unchanged.
        return this.delegate.decodeMiddle(bitArray, iArr, sb);
    }
}
