package o;

import hooks.android.StringTable;

final class TouchBehaviors extends CurveParametersFactory {
    @Override
    protected final CurveParameters buildParameters() {
        LargeNumber order = new LargeNumber(StringTable.get(26511), 16);
        LargeNumber cofactor = LargeNumber.of(65392L);
        // The same order and cofactor objects go to both the curve and the parameters, keeping
        // them consistent.
        Curve curve = new Curve.BinaryField(368, 1, 2, 85,
                new LargeNumber(StringTable.get(26512), 16), new LargeNumber(StringTable.get(26513), 16),
                order, cofactor);
        // The base point is decoded against this curve. The last argument is null.
        return new CurveParameters(curve,
                curve.decodePoint(HexCodec.decode(StringTable.get(26514))), order, cofactor, null);
    }
}
