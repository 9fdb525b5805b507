package app;

import hooks.android.StringTable;

final class ConstraintsFactory extends ParametersHolder {
    @Override
    public final CurveParameters createParameters() {
        BigNumber coefficientA = HexNumbers.parse(StringTable.get(19439));
        BigNumber coefficientB = HexNumbers.parse(StringTable.get(19440));
        byte[] seed = BaseInputBean.decodeHex(StringTable.get(19441));
        BigNumber order = HexNumbers.parse(StringTable.get(19442));
        BigNumber cofactor = BigNumber.valueOf(2L);
        Curve curve = new Curve.Binary(113, 9, coefficientA, coefficientB, order, cofactor);
        CurvePoint generator = curve.decodePoint(BaseInputBean.decodeHex(StringTable.get(19443)));
        return new CurveParameters(curve, generator, order, cofactor, seed);
    }
}
