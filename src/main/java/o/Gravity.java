package o;

import hooks.android.StringTable;

final class Gravity extends CurveParametersFactory {
    @Override
    protected final CurveParameters buildParameters() {
        LargeNumber order = new LargeNumber(StringTable.get(30290), 16);
        LargeNumber cofactor = LargeNumber.of(10080L);
        // Uses the shorter BinaryField constructor. Order and cofactor are shared with the
        // parameters below, which pass null last.
        Curve curve = new Curve.BinaryField(431, 120,
                new LargeNumber(StringTable.get(30291), 16), new LargeNumber(StringTable.get(30292), 16),
                order, cofactor);
        return new CurveParameters(curve,
                curve.decodePoint(HexCodec.decode(StringTable.get(30293))), order, cofactor, null);
    }
}
