package o;

import com.fenvedex.barcode.NotFoundException;

import hooks.android.StringTable;

final class setFilterRedundantCalls extends getTag {
    setFilterRedundantCalls(toString bitArray) {
        super(bitArray);
    }

    @Override
    public final String decode() throws NotFoundException {
        // Fewer than 48 bits cannot hold the data read below.
        if (getInformation().size < 48) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder buff = new StringBuilder();
        appendGtin(buff, 8);
        // Reads 2 bits at offset 48 and 10 bits at offset 50, after the GTIN.
        int firstDigit = onDependentViewRemoved.extractNumericValue(getDecoder().information, 48, 2);
        buff.append(StringTable.lookup(26180));
        buff.append(firstDigit);
        buff.append(')');
        int secondDigit = onDependentViewRemoved.extractNumericValue(getDecoder().information, 50, 10);
        // Left-pads to three digits; for example, 7 becomes 007 and 45 becomes 045.
        if (secondDigit / 100 == 0) {
            buff.append('0');
        }
        if (secondDigit / 10 == 0) {
            buff.append('0');
        }
        buff.append(secondDigit);
        // The remaining fields decode from bit 60 onward.
        buff.append(getDecoder().decodeFrom(60, null).text);
        return buff.toString();
    }
}
