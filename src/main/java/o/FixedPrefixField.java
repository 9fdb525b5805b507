/*
 * Decoder variant that leaves each value unchanged and prefixes every value with the same
 * string-table text, whatever the value is.
 */
package o;

import app.BitRow;

import hooks.android.StringTable;

final class FixedPrefixField extends FixedSizeDecoder {
    FixedPrefixField(BitRow spec) {
        super(spec);
    }

    @Override
    protected final int adjustValue(int value) {
        return value;
    }

    @Override
    protected final void appendPrefix(StringBuilder builder, int value) {
        builder.append(StringTable.get(30030));
    }
}
