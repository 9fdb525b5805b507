package o;

import app.BitRow;

import hooks.android.StringTable;

final class ThresholdPrefixField extends FixedSizeDecoder {
    ThresholdPrefixField(BitRow spec) {
        super(spec);
    }

    // Values from 10000 up are shifted down and get the second prefix.
    @Override
    protected final int adjustValue(int value) {
        // For example, 10250 becomes 250 and 9999 stays; values above 19999 remain 10000 or more.
        value = value < 10000 ? value : value - 10000;
        return value;
    }

    @Override
    protected final void appendPrefix(StringBuilder builder, int value) {
        builder.append(value < 10000 ? StringTable.get(3290) : StringTable.get(3291));
    }
}
