/*
 * Assembles a ConstraintsLayoutParams from fixed table strings. Three strings are wrapped as
 * setGuidelineBegin values with the argument 16, and with the constants 191, 9 and 2 they build a
 * removePreDrawListener, which the result receives along with two parsed values.
 */
package o;

import hooks.android.StringTable;

final class CoordinatorLayout
extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin order = new setGuidelineBegin(StringTable.get(17324), 16);
        setGuidelineBegin cofactor = setGuidelineBegin.fromLong(2L);
        removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(191, 9,
                new setGuidelineBegin(StringTable.get(17325), 16), new setGuidelineBegin(StringTable.get(17326), 16), order, cofactor);
        return new ConstraintsLayoutParams(curve,
                curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(17327))), order, cofactor,
                BaseInputBean.getCharacterSetECIByName(StringTable.get(17328)));
    }
}
