package app;

import hooks.android.StringTable;

final class CurveParametersHolder extends Placeholder {
    /**
     * The curve and base point are built anew on each call; nothing is cached.
     */
    @Override
    public final ConstraintsLayoutParams createConstraints() {
        LargeNumber top = LargeNumber.of(1L);
        LargeNumber left = LargeNumber.of(1L);
        LargeNumber bottom = LargeNumbers.parse(StringTable.get(25136));
        LargeNumber right = LargeNumber.of(2L);
        FieldCurve curve;
        // bottom and right go both to the curve and to the returned parameters.
        CurvePoint basePoint = (curve = new FieldCurve.Binary(163, 3, 6, 7, top,
                left, bottom, right)).decodePoint(BaseInputBean.decode(StringTable.get(25137)));
        return new ConstraintsLayoutParams(curve, basePoint, bottom, right, null);
    }
}
