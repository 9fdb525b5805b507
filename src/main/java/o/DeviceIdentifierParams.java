package o;

import hooks.android.StringTable;

final class DeviceIdentifierParams extends Placeholder
{
    @Override
    public final ConstraintsLayoutParams createParams() {
        final BigInt value = BigIntParser.parse(StringTable.text(11344));
        final BigInt value2 = BigIntParser.parse(StringTable.text(11345));
        final BigInt value3 = BigIntParser.parse(StringTable.text(11346));
        final byte[] bytes = BaseInputBean.decode(StringTable.text(11347));
        final BigInt value4 = BigIntParser.parse(StringTable.text(11348));
        // Unlike the binary-curve provider, the fixed small value here is 1. The last argument is
        // also decoded bytes rather than null.
        final BigInt small = BigInt.fromLong(1L);
        final EcCurve curve = new EcCurve.Prime(value, value2, value3);
        return new ConstraintsLayoutParams(curve, curve.decodePoint(BaseInputBean.decode(StringTable.text(11349))), value4, small, bytes);
    }
}
