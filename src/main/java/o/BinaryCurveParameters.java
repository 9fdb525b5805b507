/*
 * Builds one fixed set of curve parameters on each call, from the constants 283, 5, 7 and 12, the
 * values zero and one, an order parsed from table text and a cofactor of 4.
 */
package o;

import hooks.android.StringTable;

final class BinaryCurveParameters extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin zero = NumberConstants.ZERO;
        setGuidelineBegin one = setGuidelineBegin.fromLong(1L);
        setGuidelineBegin order = NumberParser.parse(StringTable.get(26474));
        setGuidelineBegin cofactor = setGuidelineBegin.fromLong(4L);
        removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(283, 5, 7, 12, zero, one, order, cofactor);
        // The point is decoded by the curve just built, which ties it to that curve; the last
        // constructor argument is left null.
        setWindowInsets point = curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(26475)));
        return new ConstraintsLayoutParams(curve, point, order, cofactor, null);
    }
}
