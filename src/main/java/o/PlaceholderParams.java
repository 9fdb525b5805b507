package o;

import hooks.android.w;

final class PlaceholderParams extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams createParameters() {
        // New curve and parameter objects are built on every call. The same size values go to both
        // the curve and the result.
        BigNumber size = new BigNumber(w.a(4290), 16);
        BigNumber size2 = BigNumber.fromLong(65390L);
        Curve curve = new Curve.BinaryField(176, 1, 2, 43, new BigNumber(w.a(4291), 16), new BigNumber(w.a(4292), 16), size, size2);
        return new ConstraintsLayoutParams(curve, curve.decodePoint(BaseInputBean.decode(w.a(4293))), size, size2, null);
    }
}
