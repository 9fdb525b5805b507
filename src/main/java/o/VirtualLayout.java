/*
 * Wraps a field element built from a value and encoded bytes, or from four ints and encoded bytes.
 * It exports the element's value as a fixed-length byte array wrapped in ProcMapEntryParser.
 */
package o;

import java.math.BigInteger;

import app.ByteConversions;
import app.FieldElement;

public final class VirtualLayout extends getSessionId {
    private static ByteConversions helper = new ByteConversions();
    FieldElement request;

    public VirtualLayout(BigInteger value, BinaryData encoded) {
        // Sign 1 reads the bytes as a non-negative magnitude, so a leading 0xFF byte does not make
        // the number negative.
        this(new FieldElement.PrimeElement(value, new BigInteger(1, encoded.getData())));
    }

    public VirtualLayout(int i, int i2, int i3, int i4, BinaryData encoded) {
        this(new FieldElement.BinaryElement(i, i2, i3, i4, new BigInteger(1, encoded.getData())));
    }

    public VirtualLayout(FieldElement element) {
        this.request = element;
    }

    /**
     * For example, a 233-bit field gives (233 + 7) / 8 = 30 bytes.
     */
    @Override
    public final processBinaryImages getCharacterSetECIByName() {
        // field size in bits, rounded up to whole bytes
        return new ProcMapEntryParser(ByteConversions.toFixedLengthBytes(this.request.getValue(), (this.request.getFieldSize() + 7) / 8));
    }
}
