package app;

import com.fenvedex.barcode.NotFoundException;

import hooks.android.StringTable;

final class PrefixedFieldDecoder extends FieldDecoderBase {
    @Override
    public final String formatValue() throws NotFoundException {
        if (getBits().size < 48) {
            throw NotFoundException.getNotFoundInstance();
        }
        StringBuilder sb = new StringBuilder();
        appendEncodedDigits(sb, 8);
        // Reads a two-bit code starting at bit 48, then decodes the general field from bit 50,
        // right after it, following the closing parenthesis.
        int firstCode = GeneralFieldDecoder.readNumericValue(getGeneralDecoder().bits, 48, 2);
        sb.append(StringTable.get(1058)).append(firstCode).append(')');
        sb.append(getGeneralDecoder().decodeGeneralField(50, null).text);
        return sb.toString();
    }

    PrefixedFieldDecoder(BitBuffer value) {
        super(value);
    }
}
