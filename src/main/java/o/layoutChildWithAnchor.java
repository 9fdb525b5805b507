/*
 * Builds its ConstraintsLayoutParams from a removePreDrawListener made with two base-16 table
 * values and the shared hex and long values. It adds a value that listener derives from one more
 * table string, and the last argument is null.
 */
package o;

import hooks.android.StringTable;

final class layoutChildWithAnchor extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin hexValue = new setGuidelineBegin(StringTable.get(5315), 16), longValue = setGuidelineBegin.fromLong(76L);
        removePreDrawListener listener = new removePreDrawListener.getCharacterSetECIByName(359, 68, new setGuidelineBegin(StringTable.get(5316), 16), new setGuidelineBegin(StringTable.get(5317), 16), hexValue, longValue);
        return new ConstraintsLayoutParams(listener, listener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(5318))), hexValue, longValue, null);
    }
}
