/*
 * Supplies a fixed ConstraintsLayoutParams through the Placeholder override: the curve is built
 * from four integer constants, two string-table values, an order value and a cofactor of 2, and
 * the result reuses those same order and cofactor objects.
 */
package o;

import hooks.android.StringTable;

final class KeylineGravity extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin order = new setGuidelineBegin(StringTable.get(1382), 16);
        setGuidelineBegin cofactor = setGuidelineBegin.fromLong(2L);
        // This constructor form takes four integers before the values, where the one in Gravity
        // takes two.
        removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(163, 1, 2, 8,
                new setGuidelineBegin(StringTable.get(1383), 16), new setGuidelineBegin(StringTable.get(1384), 16),
                order, cofactor);
        // Unlike Gravity and TouchBehaviors, a decoded fifth entry is passed here instead of null.
        return new ConstraintsLayoutParams(curve,
                curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(1385))), order, cofactor,
                BaseInputBean.getCharacterSetECIByName(StringTable.get(1386)));
    }
}
