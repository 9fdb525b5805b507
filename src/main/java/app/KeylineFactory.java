package app;

import hooks.android.StringTable;
import support.HexCodec;

final class KeylineFactory extends CurveParametersHolder {
    @Override
    protected final CurveParameters createParameters() {
        // n is parsed as hex and passed both to the curve and to the parameters, together with
        // cofactor h = 4.
        BigNumber n = new BigNumber(StringTable.get(25366), 16);
        BigNumber h = BigNumber.fromLong(4L);
        Curve curve =
                new Curve.BinaryField(239, 36, new BigNumber(StringTable.get(25367), 16),
                                new BigNumber(StringTable.get(25368), 16), n, h);
        return new CurveParameters(curve,
                                           curve.decodePoint(HexCodec.decode(StringTable.get(25369))), n, h, null);
    }
}
