/*
 * Decodes one fixed bit layout of a barcode row into text. It writes a prefixed block from
 * appendPrefixed, then a looked-up prefix and a 2-bit field closed by ')', then a 10-bit number
 * padded to three digits, then the general-purpose field decoded from bit 60.
 */
package o;

import app.BitRow;

import com.fenvedex.barcode.FormatException;
import com.fenvedex.barcode.NotFoundException;

import hooks.android.StringTable;

final class setFilterRedundantCalls extends CheckDigitAppender {
    setFilterRedundantCalls(BitRow bitArray) {
        super(bitArray);
    }

    @Override
    public final String decodeText() throws NotFoundException, FormatException {
        // Rows shorter than 48 bits are rejected with NotFoundException.
        if (getBits().size < 48) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder buff = new StringBuilder();
        appendPrefixed(buff, 8);
        int firstDigit = NumericFields.extract(getSource().data, 48, 2);
        buff.append(StringTable.lookup(26180));
        buff.append(firstDigit);
        buff.append(')');
        int secondDigit = NumericFields.extract(getSource().data, 50, 10);
        // Left-pads the number to three digits, so 7 becomes "007" and 42 becomes "042".
        if (secondDigit / 100 == 0) {
            buff.append('0');
        }
        if (secondDigit / 10 == 0) {
            buff.append('0');
        }
        buff.append(secondDigit);
        buff.append(getSource().decodeGeneralField(60, null).text);
        return buff.toString();
    }
}
