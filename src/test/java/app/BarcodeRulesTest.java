package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.fenvedex.barcode.ChecksumException;
import com.fenvedex.barcode.ResultMetadataType;
import com.fenvedex.barcode.common.reedsolomon.ReedSolomonException;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

import org.junit.Test;

/**
 * The rules the barcode readers rest on: check digits and Reed-Solomon correction.
 */
public class BarcodeRulesTest {

    /** A row of the EAN-13 runs (bar first), 2 pixels a module, after 20 pixels of quiet zone. */
    private static BitRow rowOf(int[] runs) {
        BitRow row = new BitRow(300);
        int x = 20;
        boolean bar = true;
        for (int run : runs) {
            for (int k = 0; k < run * 2; k++, x++) {
                if (bar) {
                    row.bits[x >> 5] |= 1 << (x & 31);
                }
            }
            bar = !bar;
        }
        return row;
    }

    @Test
    public void ean13WithAWrongCheckDigitIsAChecksumFailure() throws Exception {
        // the right check digit decodes; one off does not
        new Ean13Reader().decodeRow(0, rowOf(o.BarcodeDecodeTest.ean13Runs("5901234123457")), null);
        try {
            new Ean13Reader().decodeRow(0, rowOf(o.BarcodeDecodeTest.ean13Runs("5901234123458")), null);
            fail();
        } catch (ChecksumException expected) {
        }
    }

    @Test
    public void ean13AddOnIsReadIntoTheMetadata() throws Exception {
        int[] code = o.BarcodeDecodeTest.ean13Runs("5901234123457");
        // a quiet gap, then the add-on "12": guard 1-1-2, digit 1, separator, digit 2 (both L)
        int[] addOn = {9, 1, 1, 2, 2, 2, 2, 1, 1, 1, 2, 1, 2, 2};
        int[] runs = new int[code.length + addOn.length];
        System.arraycopy(code, 0, runs, 0, code.length);
        System.arraycopy(addOn, 0, runs, code.length, addOn.length);

        o.ScanResult result = new Ean13Reader().decodeRow(0, rowOf(runs), null);

        assertEquals("5901234123457", result.text);
        assertEquals("12", result.metadata.get(ResultMetadataType.UPC_EAN_EXTENSION));
        assertEquals(12, result.metadata.get(ResultMetadataType.ISSUE_NUMBER));
    }

    @Test
    public void reedSolomonCorrectsUpToHalfTheCheckSymbols() throws Exception {
        int[] sent = new int[30];
        for (int i = 0; i < 20; i++) {
            sent[i] = (i * 37 + 11) & 0xFF;
        }
        new ReedSolomonEncoder(com.google.zxing.common.reedsolomon.GenericGF.DATA_MATRIX_FIELD_256).encode(sent, 10);

        int[] received = sent.clone();
        int[] errorPositions = {0, 7, 13, 21, 29};
        for (int position : errorPositions) {
            received[position] ^= 0x5A;
        }
        new ReedSolomonDecoder(GenericGF.zeroBased).decode(received, 10);
        assertArrayEquals(sent, received);

        received = sent.clone();
        for (int position : new int[] {0, 3, 7, 13, 21, 29}) {
            received[position] ^= 0x5A;
        }
        try {
            new ReedSolomonDecoder(GenericGF.zeroBased).decode(received, 10);
            fail();
        } catch (ReedSolomonException expected) {
        }
    }
}
