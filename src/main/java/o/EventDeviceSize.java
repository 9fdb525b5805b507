package o;

import hooks.android.StringTable;

final class EventDeviceSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams createParams() {
      // Prime, coefficients, seed and order are all parsed from the string table, with the
      // cofactor fixed at 1.
      BigNumber prime = NumberParser.parse(StringTable.get(16332));
      BigNumber coefficientA = NumberParser.parse(StringTable.get(16333));
      BigNumber coefficientB = NumberParser.parse(StringTable.get(16334));
      byte[] seed = BaseInputBean.decode(StringTable.get(16335));
      BigNumber order = NumberParser.parse(StringTable.get(16336));
      BigNumber cofactor = BigNumber.fromLong(1L);
      Curve curve = new Curve.PolyCodec(prime, coefficientA, coefficientB);
      // The point bytes are decoded by this curve, so they must encode a point valid on it.
      CurvePoint point = curve.decodePoint(BaseInputBean.decode(StringTable.get(16337)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
   }
}
