package o;

import com.fenvedex.barcode.NotFoundException;

abstract class FixedSizeDecoder extends BitFieldDecoder {
    @Override
    public final String decodeText() throws NotFoundException {
        // only payloads of exactly 60 bits are handled here
        if (getBits().size != 60) {
            // Rejects any payload that is not exactly 60 bits, using the shared not-found
            // instance.
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        // These arguments are tied to the 60-bit length checked above, so change them together.
        appendNumber(sb, 5);
        appendField(sb, 45, 15);
        return sb.toString();
    }

    FixedSizeDecoder(BitBuffer bitArray) {
        super(bitArray);
    }
}
