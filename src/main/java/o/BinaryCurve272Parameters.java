package o;

import hooks.android.StringTable;

final class BinaryCurve272Parameters
extends CurveParametersHolder {
    @Override
    protected final CurveParameters createParameters() {
        BigNumber largeValue = new BigNumber(StringTable.get(12733), 16);
        BigNumber smallValue = BigNumber.fromLong(65286L);
        CurveModel curve = new CurveModel.BinaryCurve(272, 1, 3, 56,
                new BigNumber(StringTable.get(12734), 16), new BigNumber(StringTable.get(12735), 16), largeValue, smallValue);
        // The curve and the returned parameters share largeValue and smallValue; change them
        // together. The base point is decoded from hex.
        return new CurveParameters(curve, curve.decodePoint(HexCodec.decode(StringTable.get(12736))), largeValue, smallValue, null);
    }
}
