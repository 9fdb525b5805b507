package o;

import hooks.android.StringTable;

final class AnchoredChildGravity extends CurveParametersFactory {
    @Override
    protected final CurveParameters buildParameters() {
        // The first value uses the one-argument constructor, while the others are parsed as hex.
        Curve curve = new Curve.PolyCodec(new LargeNumber(StringTable.get(24212)),
                new LargeNumber(StringTable.get(24213), 16), new LargeNumber(StringTable.get(24214), 16));
        // The cofactor is 1 here, and the last argument is decoded bytes.
        return new CurveParameters(curve,
                curve.decodePoint(HexCodec.decode(StringTable.get(24215))),
                new LargeNumber(StringTable.get(24216), 16), LargeNumber.of(1L),
                HexCodec.decode(StringTable.get(24217)));
    }
}
