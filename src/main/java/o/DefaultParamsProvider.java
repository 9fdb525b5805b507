package o;

import hooks.android.StringTable;

final class DefaultParamsProvider extends Placeholder
{
    @Override
    protected final ConstraintsLayoutParams createParams() {
        // The same value and small objects go to both the curve and the params, so the two cannot
        // disagree.
        final BigInt value = new BigInt(StringTable.text(13047), 16);
        final BigInt small = BigInt.fromLong(4L);
        final EcCurve curve = new EcCurve.Binary(191, 9, new BigInt(StringTable.text(13048), 16), new BigInt(StringTable.text(13049), 16), value, small);
        return new ConstraintsLayoutParams(curve, curve.decodePoint(BaseInputBean.decode(StringTable.text(13050))), value, small, null);
    }
}
