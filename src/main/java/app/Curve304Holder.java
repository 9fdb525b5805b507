package app;

import hooks.android.StringTable;

final class Curve304Holder extends CurveParamsHolder {
  @Override
  protected final CurveParams createParams() {
    BigNumber order = new BigNumber(StringTable.get(25653), 16);
    BigNumber cofactor = BigNumber.valueOf(65070L);
    Curve curve = new Curve.Binary(304, 1, 2, 11, new BigNumber(StringTable.get(25654), 16), 
        new BigNumber(StringTable.get(25655), 16), order, cofactor);
    // The base point is decoded from text by the curve itself. The last argument is null.
    return new CurveParams(curve, curve.decodePoint(TextDecoder.decode(StringTable.get(25656))), 
        order, cofactor, null);
  }
}
