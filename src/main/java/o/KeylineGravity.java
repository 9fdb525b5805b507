package o;

import hooks.android.StringTable;

final class KeylineGravity extends CurveParametersFactory {
    @Override
    protected final CurveParameters buildParameters() {
        LargeNumber order = new LargeNumber(StringTable.get(1382), 16);
        LargeNumber cofactor = LargeNumber.of(2L);
        Curve curve = new Curve.BinaryField(163, 1, 2, 8,
                new LargeNumber(StringTable.get(1383), 16), new LargeNumber(StringTable.get(1384), 16),
                order, cofactor);
        // Same order and cofactor objects as the curve. Unlike TouchBehaviors and Gravity, the
        // last argument is decoded bytes, not null.
        return new CurveParameters(curve,
                curve.decodePoint(HexCodec.decode(StringTable.get(1385))), order, cofactor,
                HexCodec.decode(StringTable.get(1386)));
    }
}
