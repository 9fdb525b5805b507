package o;

import hooks.android.StringTable;

final class EventAppExecutionSignalSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams createParams() {
      // Prime, both coefficients and the order all come from the string table. The seed is decoded
      // from bytes and passed through to the result.
      BigNumber prime = NumberParser.parse(StringTable.get(6437));
      BigNumber coefficientA = NumberParser.parse(StringTable.get(6438));
      BigNumber coefficientB = NumberParser.parse(StringTable.get(6439));
      byte[] seed = BaseInputBean.decode(StringTable.get(6440));
      BigNumber order = NumberParser.parse(StringTable.get(6441));
      BigNumber cofactor = BigNumber.fromLong(1L);
      Curve curve = new Curve.PolyCodec(prime, coefficientA, coefficientB);
      CurvePoint point = curve.decodePoint(BaseInputBean.decode(StringTable.get(6442)));
      // The cofactor is 1. The seed is forwarded as decoded, so unlike the fixed-coefficient
      // builders it is not null.
      return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
   }
}
