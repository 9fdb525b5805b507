package app;

import hooks.android.StringTable;

final class LayoutParamsFactory extends Placeholder {
    @Override // o.Placeholder
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        // The curve parameters are built fresh on every call and nothing is cached.
        BigNumber coefficientA = BigNumber.fromLong(1L);
        BigNumber coefficientB = BigNumbers.parse(StringTable.get(12698));
        byte[] seed = BaseInputBean.decode(StringTable.get(12699));
        BigNumber order = BigNumbers.parse(StringTable.get(12700));
        BigNumber cofactor = BigNumber.fromLong(2L);
        Curve curve = new Curve.BinaryField(233, 74, coefficientA, coefficientB, order, cofactor);
        // The base point is decoded against this curve, so the curve must exist first.
        CurvePoint point = curve.decodePoint(BaseInputBean.decode(StringTable.get(12701)));
        return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
    }
}
