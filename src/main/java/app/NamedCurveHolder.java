package app;

import hooks.android.StringTable;

final class NamedCurveHolder extends ParametersHolder {
    @Override
    protected final CurveParameters createParameters() {
        Curve curve = new Curve.Prime(new BigNumber(StringTable.get(24222)), new BigNumber(StringTable.get(24223), 16), new BigNumber(StringTable.get(24224), 16));
        return new CurveParameters(curve, curve.decodePoint(StringDecoder.decode(StringTable.get(24225))), new BigNumber(StringTable.get(24226), 16), BigNumber.valueOf(1L), StringDecoder.decode(StringTable.get(24227)));
    }
}
