package o;

import com.fenvedex.barcode.FormatException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Turns PDF417 data codewords (the first is their count) into text and bytes; zxing's bit stream
 * parser does the work.
 */
final class DecodedData {

    private DecodedData() {
    }

    static DecoderResult fromCodewords(int[] codewords) throws FormatException {
        com.google.zxing.common.DecoderResult result;
        try {
            // the parser is not public in zxing
            Method decode = Class.forName("com.google.zxing.pdf417.decoder.DecodedBitStreamParser").getDeclaredMethod("decode", int[].class, String.class);
            decode.setAccessible(true);
            result = (com.google.zxing.common.DecoderResult) decode.invoke(null, codewords, null);
        } catch (InvocationTargetException e) {
            throw FormatException.getFormatInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return new DecoderResult(result.getRawBytes(), result.getText());
    }
}
