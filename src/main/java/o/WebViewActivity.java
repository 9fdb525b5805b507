package o;

import hooks.android.StringTable;

final class WebViewActivity extends Placeholder {
    @Override
    public final ConstraintsLayoutParams createParameters() {
        // Every curve and point value is a hex string from StringTable, parsed with radix 16.
        Curve.PolyCodec polyCodec = new Curve.PolyCodec(new BigNumber(StringTable.get(16775), 16), new BigNumber(StringTable.get(16776), 16), new BigNumber(StringTable.get(16777), 16));
        return new ConstraintsLayoutParams(polyCodec, polyCodec.decodePoint(BaseInputBean.decode(StringTable.get(16778))), new BigNumber(StringTable.get(16779), 16), new BigNumber(StringTable.get(16780), 16));
    }
}
