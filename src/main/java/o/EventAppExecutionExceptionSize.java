package o;

import hooks.android.StringTable;

final class EventAppExecutionExceptionSize extends Placeholder {
   /**
    * This matches the sibling with b fixed at 5, except that b is 7 here. The cofactor is 1 and no
    * seed is passed on.
    */
   @Override
   public final ConstraintsLayoutParams createParams() {
      BigNumber prime = NumberParser.parse(StringTable.get(24832));
      BigNumber coefficientA = CurveConstants.DEFAULT_COEFFICIENT;
      BigNumber coefficientB = BigNumber.fromLong(7L);
      BigNumber order = NumberParser.parse(StringTable.get(24833));
      BigNumber cofactor = BigNumber.fromLong(1L);
      Curve curve = new Curve.PolyCodec(prime, coefficientA, coefficientB);
      CurvePoint point = curve.decodePoint(BaseInputBean.decode(StringTable.get(24834)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, null);
   }
}
