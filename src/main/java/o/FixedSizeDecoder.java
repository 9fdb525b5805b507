/*
 * Turns a bit row into text, accepting only rows whose size is exactly 60 and throwing the shared
 * NotFoundException instance for any other size.
 */
package o;

import app.BitRow;

import com.fenvedex.barcode.NotFoundException;

abstract class FixedSizeDecoder extends BitFieldDecoder {
    @Override
    public final String decodeText() throws NotFoundException {
        // only payloads of exactly 60 bits are handled here
        if (getBits().size != 60) {
            throw NotFoundException.getNotFoundInstance();
        }
        // appendPrefixed runs first, so its text comes before appendField's in the result.
        StringBuilder sb = new StringBuilder();
        appendPrefixed(sb, 5);
        appendField(sb, 45, 15);
        return sb.toString();
    }

    FixedSizeDecoder(BitRow bitArray) {
        super(bitArray);
    }
}
