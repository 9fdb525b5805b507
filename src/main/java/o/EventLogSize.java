package o;

import hooks.android.StringTable;

final class EventLogSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams createParams() {
      // Curve.Sized is built here with two integer arguments, not four. The order and cofactor are
      // passed to the curve as well as returned.
      BigNumber coefficientA = NumberParser.parse(StringTable.get(29501));
      BigNumber coefficientB = NumberParser.parse(StringTable.get(29502));
      byte[] seed = BaseInputBean.decode(StringTable.get(29503));
      BigNumber order = NumberParser.parse(StringTable.get(29504));
      // The cofactor is 2, and the same instance is shared by the curve and the result.
      BigNumber cofactor = BigNumber.fromLong(2L);
      Curve curve = new Curve.Sized(113, 9, coefficientA, coefficientB, order, cofactor);
      CurvePoint point = curve.decodePoint(BaseInputBean.decode(StringTable.get(29505)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
   }
}
