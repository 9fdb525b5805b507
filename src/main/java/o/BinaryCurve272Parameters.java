/*
 * Builds a new ConstraintsLayoutParams on each call from fixed values: setGuidelineBegin numbers
 * made from string-table entries with argument 16 and from one long, a removePreDrawListener built
 * from those and further constants, and a value that curve.valueOf derives from another
 * string-table entry.
 */
package o;

import hooks.android.StringTable;

final class BinaryCurve272Parameters
extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin largeValue = new setGuidelineBegin(StringTable.get(12733), 16);
        setGuidelineBegin smallValue = setGuidelineBegin.fromLong(65286L);
        removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(272, 1, 3, 56,
                new setGuidelineBegin(StringTable.get(12734), 16), new setGuidelineBegin(StringTable.get(12735), 16), largeValue, smallValue);
        return new ConstraintsLayoutParams(curve, curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(12736))), largeValue, smallValue, null);
    }
}
