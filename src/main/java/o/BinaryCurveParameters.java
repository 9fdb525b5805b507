package o;

import hooks.android.StringTable;

final class BinaryCurveParameters extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        BigNumber zero = NumberConstants.ZERO;
        BigNumber one = BigNumber.valueOf(1L);
        BigNumber order = NumberParser.parse(StringTable.get(26474));
        BigNumber cofactor = BigNumber.valueOf(4L);
        // Curve with a = 0, b = 1 and cofactor 4; the one parsed order is used by both the curve
        // and the returned parameters.
        Curve curve = new Curve.Binary(283, 5, 7, 12, zero, one, order, cofactor);
        CurvePoint point = curve.valueOf(BaseInputBean.toBytes(StringTable.get(26475)));
        return new ConstraintsLayoutParams(curve, point, order, cofactor, null);
    }
}
