/*
 * Builds decoded text from a bit row in three parts: the prefixed section from appendPrefixed,
 * then the code read at position 48, set between a string-table prefix and a closing parenthesis,
 * then a general field decoded from position 50 onward.
 */
package app;

import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import hooks.android.StringTable;
import o.CheckDigitAppender;
import o.NumericFields;

final class PrefixedFieldDecoder extends CheckDigitAppender {
    @Override
    public final String decodeText() throws NotFoundException, FormatException {
        // Rows shorter than 48 are rejected as not found before anything is read.
        if (getBits().size < 48) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        appendPrefixed(sb, 8);
        int firstCode = NumericFields.extract(getSource().data, 48, 2);
        sb.append(StringTable.get(1058)).append(firstCode).append(')');
        sb.append(getSource().decodeGeneralField(50, null).text);
        return sb.toString();
    }

    PrefixedFieldDecoder(BitRow value) {
        super(value);
    }
}
