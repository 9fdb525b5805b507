/*
 * Supplies a fixed ConstraintsLayoutParams through the Placeholder override. It has the same shape
 * as KeylineGravity, with different constants and string-table entries, but passes null as the
 * last argument.
 */
package o;

import hooks.android.StringTable;

final class TouchBehaviors extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin order = new setGuidelineBegin(StringTable.get(26511), 16);
        setGuidelineBegin cofactor = setGuidelineBegin.fromLong(65392L);
        // The same order and cofactor objects are handed to both the curve and the result.
        removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(368, 1, 2, 85,
                new setGuidelineBegin(StringTable.get(26512), 16), new setGuidelineBegin(StringTable.get(26513), 16),
                order, cofactor);
        return new ConstraintsLayoutParams(curve,
                curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(26514))), order, cofactor, null);
    }
}
