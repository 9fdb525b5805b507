package app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.fail;

import com.fenvedex.barcode.ChecksumException;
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
