/*
 * Builds a new ConstraintsLayoutParams on every call from four fixed ints, the values 1 and 2, two
 * parsed table entries and two byte loads.
 */
package o;

import hooks.android.StringTable;

final class SessionEventDevice extends Placeholder {
    SessionEventDevice() {
    }

    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin fromLong = setGuidelineBegin.fromLong(1L);
        setGuidelineBegin fromString = NumberParser.parse(StringTable.get(4443));
        // These bytes are not given to the builder; they become the result's last argument, where
        // the other Placeholder subclasses here pass null.
        byte[] loadBytes = BaseInputBean.getCharacterSetECIByName(StringTable.get(4444));
        setGuidelineBegin fromString2 = NumberParser.parse(StringTable.get(4445));
        setGuidelineBegin fromLong2 = setGuidelineBegin.fromLong(2L);
        removePreDrawListener dimensions = new removePreDrawListener.getCharacterSetECIByName(283, 5, 7, 12, fromLong, fromString, fromString2, fromLong2);
        setWindowInsets apply = dimensions.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(4446)));
        return new ConstraintsLayoutParams(dimensions, apply, fromString2, fromLong2, loadBytes);
    }
}
