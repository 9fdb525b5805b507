/*
 * Supplies a fixed ConstraintsLayoutParams through the Placeholder override: it builds a curve
 * from two integer constants, two string-table values, an order value and a cofactor of 10080,
 * then reuses that same order and cofactor in the result.
 */
package o;

import hooks.android.StringTable;

final class Gravity extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin order = new setGuidelineBegin(StringTable.get(30290), 16);
        setGuidelineBegin cofactor = setGuidelineBegin.fromLong(10080L);
        removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(431, 120,
                new setGuidelineBegin(StringTable.get(30291), 16), new setGuidelineBegin(StringTable.get(30292), 16),
                order, cofactor);
        // No fifth value is supplied here, unlike KeylineGravity and AnchoredChildGravity.
        return new ConstraintsLayoutParams(curve,
                curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(30293))), order, cofactor, null);
    }
}
