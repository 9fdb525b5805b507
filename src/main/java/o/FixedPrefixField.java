package o;

import hooks.android.StringTable;

final class FixedPrefixField extends PrefixedNumberField {
    FixedPrefixField(FieldSpec spec) {
        super(spec);
    }

    /**
     * The value passes through unchanged, and every value gets one prefix.
     */
    @Override
    protected final int adjustValue(int value) {
        return value;
    }

    @Override
    protected final void appendPrefix(StringBuilder builder, int value) {
        builder.append(StringTable.get(30030));
    }
}
