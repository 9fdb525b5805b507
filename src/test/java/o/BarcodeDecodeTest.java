package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenvedex.barcode.BarcodeFormat;
import com.fenvedex.barcode.DecodeHintType;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

import org.junit.Test;

/**
 * L9: a barcode image, drawn here as a camera frame's luminance, decoded by the multi-format
 * reader into its text and format.
 */
public class BarcodeDecodeTest {

    private static final int[][] L_WIDTHS = {
            {3, 2, 1, 1}, {2, 2, 2, 1}, {2, 1, 2, 2}, {1, 4, 1, 1}, {1, 1, 3, 2},
            {1, 2, 3, 1}, {1, 1, 1, 4}, {1, 3, 1, 2}, {1, 2, 1, 3}, {3, 1, 1, 2}};
    // which of digits 2..7 use the G (mirrored) pattern, by the first digit
    private static final int[] FIRST_DIGIT_PARITY = {0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A};

    /** The run widths (modules) of an EAN-13, bar first, without quiet zones. */
    public static int[] ean13Runs(String digits) {
        int[] runs = new int[3 + 24 + 5 + 24 + 3];
        int n = 0;
        runs[n++] = 1; runs[n++] = 1; runs[n++] = 1;
        int parity = FIRST_DIGIT_PARITY[digits.charAt(0) - '0'];
        for (int i = 1; i <= 6; i++) {
            int[] w = L_WIDTHS[digits.charAt(i) - '0'];
            boolean g = (parity & (1 << (6 - i))) != 0;
            for (int j = 0; j < 4; j++) {
                runs[n++] = g ? w[3 - j] : w[j];
            }
        }
        for (int j = 0; j < 5; j++) {
            runs[n++] = 1;
        }
        for (int i = 7; i <= 12; i++) {
            int[] w = L_WIDTHS[digits.charAt(i) - '0'];
            for (int j = 0; j < 4; j++) {
                runs[n++] = w[j];
            }
        }
        runs[n++] = 1; runs[n++] = 1; runs[n++] = 1;
        return runs;
    }

    /** A grey frame (dark bars on light paper) of the runs, 3 pixels a module, 10 modules of quiet zone. */
    static byte[] drawFrame(int[] runs, int width, int height) {
        byte[] frame = new byte[width * height];
        java.util.Arrays.fill(frame, (byte) 220);
        for (int y = 0; y < height; y++) {
            int x = 30;
            boolean bar = true;
            for (int run : runs) {
                for (int k = 0; k < run * 3; k++, x++) {
                    if (bar) {
                        frame[y * width + x] = (byte) 30;
                    }
                }
                bar = !bar;
            }
        }
        return frame;
    }

    static TokenizationInitializationParameters bitmapOf(byte[] frame, int width, int height) {
        // as the capture handler builds it: the frame's luminance, the hybrid binarizer, the bitmap
        UnusedAppRestrictionsBackportService source = new UnusedAppRestrictionsBackportService(frame, width, height, 0, 0, width, height);
        return new TokenizationInitializationParameters(new getRatingStyle(source));
    }

    @Test
    public void decodesAnEan13Frame() throws Exception {
        int width = 360;
        int height = 60;
        byte[] frame = drawFrame(ean13Runs("5901234123457"), width, height);
        Map hints = new EnumMap(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singleton(BarcodeFormat.EAN_13));

        ScanResult result = new getMessage().decode(bitmapOf(frame, width, height), hints);

        assertEquals("5901234123457", result.text);
        assertEquals(BarcodeFormat.EAN_13, result.format);
    }

    /** A frame of the modules of a matrix drawn by zxing's writers, scale pixels a module. */
    static byte[] drawMatrix(BitMatrix modules, int scale, int margin, int width, int height) {
        byte[] frame = new byte[width * height];
        java.util.Arrays.fill(frame, (byte) 220);
        for (int y = 0; y < modules.getHeight() * scale; y++) {
            for (int x = 0; x < modules.getWidth() * scale; x++) {
                if (modules.get(x / scale, y / scale)) {
                    frame[(y + margin) * width + x + margin] = (byte) 30;
                }
            }
        }
        return frame;
    }

    static Map hintsFor(BarcodeFormat format) {
        Map hints = new EnumMap(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singleton(format));
        return hints;
    }

    @Test
    public void decodesAQrCodeFrame() throws Exception {
        BitMatrix modules = new QRCodeWriter().encode("otp:123456", com.google.zxing.BarcodeFormat.QR_CODE, 0, 0);
        int size = modules.getWidth() * 4 + 40;
        byte[] frame = drawMatrix(modules, 4, 20, size, size);

        ScanResult result = new getMessage().decode(bitmapOf(frame, size, size), hintsFor(BarcodeFormat.QR_CODE));

        assertEquals("otp:123456", result.text);
        assertEquals(BarcodeFormat.QR_CODE, result.format);
    }

    @Test
    public void decodesPdf417PureAndScannedAndCorrectsDamage() throws Exception {
        PDF417Writer writer = new PDF417Writer();
        BitMatrix modules = writer.encode("PDF417 payment 42", com.google.zxing.BarcodeFormat.PDF_417, 0, 0);
        int width = modules.getWidth() * 3 + 60;
        int height = modules.getHeight() * 3 + 60;
        byte[] frame = drawMatrix(modules, 3, 30, width, height);

        // the pure path: the symbol read cell by cell from its corners
        Map pure = hintsFor(BarcodeFormat.PDF_417);
        pure.put(DecodeHintType.PURE_BARCODE, Boolean.TRUE);
        ScanResult result = new getMessage().decode(bitmapOf(frame, width, height), pure);
        assertEquals("PDF417 payment 42", result.text);
        assertEquals(BarcodeFormat.PDF_417, result.format);

        // the scanning path: start and stop patterns found, the grid sampled
        result = new getMessage().decode(bitmapOf(frame, width, height), hintsFor(BarcodeFormat.PDF_417));
        assertEquals("PDF417 payment 42", result.text);

        // a codeword blotted out (the first data codeword of the first row: the writer's quiet
        // zone is 30 modules, then the start pattern and the row indicator) is put right by the
        // error correction
        int left = 30 + (30 + 17 + 17) * 3;
        for (int y = 30 + 30 * 3; y < 30 + 30 * 3 + 4 * 3; y++) {
            for (int x = left; x < left + 17 * 3; x++) {
                frame[y * width + x] = (byte) 30;
            }
        }
        result = new getMessage().decode(bitmapOf(frame, width, height), pure);
        assertEquals("PDF417 payment 42", result.text);
    }

    @Test
    public void ean13WithALeadingZeroIsUpcAWhenUpcAIsAsked() throws Exception {
        int width = 360;
        int height = 60;
        byte[] frame = drawFrame(ean13Runs("0012345678905"), width, height);

        ScanResult asUpcA = new getMessage().decode(bitmapOf(frame, width, height), hintsFor(BarcodeFormat.UPC_A));
        assertEquals("012345678905", asUpcA.text);
        assertEquals(BarcodeFormat.UPC_A, asUpcA.format);

        ScanResult asEan13 = new getMessage().decode(bitmapOf(frame, width, height), hintsFor(BarcodeFormat.EAN_13));
        assertEquals("0012345678905", asEan13.text);
        assertEquals(BarcodeFormat.EAN_13, asEan13.format);
    }

    @Test
    public void parsesTheDecodedTextByItsKind() throws Exception {
        // a book's EAN-13 is an ISBN; any other EAN-13 a product code
        byte[] frame = drawFrame(ean13Runs("9780306406157"), 360, 60);
        ScanResult book = new getMessage().decode(bitmapOf(frame, 360, 60), hintsFor(BarcodeFormat.EAN_13));
        values isbn = read.parse(book);
        assertTrue(isbn instanceof StringValue);
        assertEquals("9780306406157", isbn.valueOf());

        values product = read.parse(new ScanResult("5901234123457", null, null, BarcodeFormat.EAN_13));
        assertTrue(product instanceof app.ProductResult);
        assertEquals("5901234123457", product.valueOf());
        // digits only: a code with a letter is no product
        assertTrue(read.parse(new ScanResult("59012341234X7", null, null, BarcodeFormat.EAN_13)) instanceof onReceiveResult);

        values text = read.parse(new ScanResult("just some words", null, null, BarcodeFormat.QR_CODE));
        assertTrue(text instanceof onReceiveResult);
        assertEquals("just some words", text.valueOf());
    }
}
