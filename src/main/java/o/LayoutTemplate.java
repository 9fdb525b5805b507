package o;

import hooks.android.StringTable;

final class LayoutTemplate extends ParametersHolder
{
    @Override
    protected final CurveParameters createLayoutParams() {
        // The first number is parsed as decimal and all the others as hex. The table entries must
        // keep those radixes.
        final Curve curve = new Curve.Prime(new BigNumber(StringTable.getString(10777)), new BigNumber(StringTable.getString(10778), 16), new BigNumber(StringTable.getString(10779), 16));
        return new CurveParameters(curve, curve.decodePoint(HexCodec.decode(StringTable.getString(10780))), new BigNumber(StringTable.getString(10781), 16), BigNumber.valueOf(1L), HexCodec.decode(StringTable.getString(10782)));
    }
}
