package o;

import hooks.android.StringTable;

final class EventAppSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams createParams() {
      // There is no prime here. Curve.Sized takes four integer arguments plus the coefficients,
      // and unlike PolyCodec it also takes the order and cofactor.
      BigNumber coefficientA = NumberParser.parse(StringTable.get(9473));
      BigNumber coefficientB = NumberParser.parse(StringTable.get(9474));
      byte[] seed = BaseInputBean.decode(StringTable.get(9475));
      BigNumber order = NumberParser.parse(StringTable.get(9476));
      // The cofactor is 2 rather than 1. The same value goes both to the curve and to the returned
      // parameters.
      BigNumber cofactor = BigNumber.fromLong(2L);
      Curve curve = new Curve.Sized(131, 2, 3, 8, coefficientA, coefficientB, order, cofactor);
      CurvePoint point = curve.decodePoint(BaseInputBean.decode(StringTable.get(9477)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
   }
}
