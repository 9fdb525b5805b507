/*
 * Builds a new ConstraintsLayoutParams on every call from the zero value, fromLong 1 and 4, one
 * parsed table entry and the ints 233 and 74.
 */
package o;

import hooks.android.StringTable;

final class SessionEventAppCustomAttributes extends Placeholder {
    SessionEventAppCustomAttributes() {
    }

    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin value = NumberConstants.ZERO;
        setGuidelineBegin fromLong = setGuidelineBegin.fromLong(1L);
        setGuidelineBegin fromString = NumberParser.parse(StringTable.get(24661));
        setGuidelineBegin fromLong2 = setGuidelineBegin.fromLong(4L);
        removePreDrawListener dimensions = new removePreDrawListener.getCharacterSetECIByName(233, 74, value, fromLong, fromString, fromLong2);
        setWindowInsets apply = dimensions.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(24662)));
        // The parsed value and the 4 value are passed again beside the builder, and the last
        // argument is null.
        return new ConstraintsLayoutParams(dimensions, apply, fromString, fromLong2, null);
    }
}
