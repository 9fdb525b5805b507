/*
 * Decodes a row's text by having the source run decodeAll into a new, empty StringBuilder with the
 * argument 5, and returns that result.
 */
package o;

import app.BitRow;

import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

final class layoutDependsOn extends FieldDecoder {
    layoutDependsOn(final BitRow input) {
        super(input);
    }

    @Override
    public final String decodeText() throws NotFoundException, FormatException {
        final StringBuilder sb = new StringBuilder();
        return this.getSource().decodeAll(sb, 5);
    }
}
