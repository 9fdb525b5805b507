package o;

import hooks.android.StringTable;

final class EventAppCustomAttributeSize extends Placeholder {
   /**
    * Each call parses and decodes every value anew; nothing is cached. Coefficient b is fixed at
    * 5, the cofactor is 1, and no seed is supplied.
    */
   @Override
   public final ConstraintsLayoutParams createParams() {
      BigNumber prime = NumberParser.parse(StringTable.get(15045));
      BigNumber coefficientA = CurveConstants.DEFAULT_COEFFICIENT;
      BigNumber coefficientB = BigNumber.fromLong(5L);
      BigNumber order = NumberParser.parse(StringTable.get(15046));
      BigNumber cofactor = BigNumber.fromLong(1L);
      Curve curve = new Curve.PolyCodec(prime, coefficientA, coefficientB);
      // The point is decoded against the curve just built, so the curve must exist before this
      // call.
      CurvePoint point = curve.decodePoint(BaseInputBean.decode(StringTable.get(15047)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, null);
   }
}
