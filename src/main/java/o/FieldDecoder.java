package o;

import app.BitRow;

import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

/**
 * Base of the expanded-barcode field decoders: holds the payload bits and the reader of numeric
 * fields over them; decodeText turns the payload into its element string.
 */
public abstract class FieldDecoder {
    private final BitRow bits;
    private final NumericFields source;

    FieldDecoder(BitRow bits) {
        this.bits = bits;
        this.source = new NumericFields(bits);
    }

    protected final BitRow getBits() {
        return bits;
    }

    protected final NumericFields getSource() {
        return source;
    }

    public abstract String decodeText() throws NotFoundException, FormatException;
}
