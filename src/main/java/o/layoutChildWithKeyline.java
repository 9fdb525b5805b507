/*
 * Returns a ConstraintsLayoutParams holding a removePreDrawListener, the value it derives from a
 * table string, and the base-16 and long values the listener was built with, plus a null final
 * argument.
 */
package o;

import hooks.android.StringTable;

final class layoutChildWithKeyline extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin hexValue = new setGuidelineBegin(StringTable.get(24956), 16), longValue = setGuidelineBegin.fromLong(10L);
        removePreDrawListener listener = new removePreDrawListener.getCharacterSetECIByName(239, 36, new setGuidelineBegin(StringTable.get(24957), 16), new setGuidelineBegin(StringTable.get(24958), 16), hexValue, longValue);
        return new ConstraintsLayoutParams(listener, listener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(24959))), hexValue, longValue, null);
    }
}
