/*
 * Supplies a ConstraintsLayoutParams. A removePreDrawListener is built from two base-16 table
 * values plus a shared base-16 value and a long, and the listener then derives another value from
 * a further table string.
 */
package o;

import hooks.android.StringTable;

final class layoutChild extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin hexValue = new setGuidelineBegin(StringTable.get(3108), 16), longValue = setGuidelineBegin.fromLong(6L);
        removePreDrawListener listener = new removePreDrawListener.getCharacterSetECIByName(191, 9, new setGuidelineBegin(StringTable.get(3109), 16), new setGuidelineBegin(StringTable.get(3110), 16), hexValue, longValue);
        return new ConstraintsLayoutParams(listener, listener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(3111))), hexValue, longValue, null);
    }
}
