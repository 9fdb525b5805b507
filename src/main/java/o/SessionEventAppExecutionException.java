/*
 * Builds a new ConstraintsLayoutParams on every call from the zero value, fromLong 1 and 4, one
 * parsed table entry and the ints 239 and 158.
 */
package o;

import hooks.android.StringTable;

final class SessionEventAppExecutionException extends Placeholder {
    SessionEventAppExecutionException() {
    }

    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin value = NumberConstants.ZERO;
        setGuidelineBegin fromLong = setGuidelineBegin.fromLong(1L);
        setGuidelineBegin fromString = NumberParser.parse(StringTable.get(27687));
        setGuidelineBegin fromLong2 = setGuidelineBegin.fromLong(4L);
        removePreDrawListener dimensions = new removePreDrawListener.getCharacterSetECIByName(239, 158, value, fromLong, fromString, fromLong2);
        setWindowInsets apply = dimensions.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(27688)));
        // As in the sibling builders, the parsed value and the 4 value are passed again beside the
        // builder, with null last.
        return new ConstraintsLayoutParams(dimensions, apply, fromString, fromLong2, null);
    }
}
