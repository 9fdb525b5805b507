package o;

import hooks.android.StringTable;

final class EventAppExecutionSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams createParams() {
      // Every curve value comes from the string table except the cofactor, which is 1. The decoded
      // seed is forwarded with the parameters.
      BigNumber prime = NumberParser.parse(StringTable.get(15529));
      BigNumber coefficientA = NumberParser.parse(StringTable.get(15530));
      BigNumber coefficientB = NumberParser.parse(StringTable.get(15531));
      byte[] seed = BaseInputBean.decode(StringTable.get(15532));
      BigNumber order = NumberParser.parse(StringTable.get(15533));
      BigNumber cofactor = BigNumber.fromLong(1L);
      Curve curve = new Curve.PolyCodec(prime, coefficientA, coefficientB);
      CurvePoint point = curve.decodePoint(BaseInputBean.decode(StringTable.get(15534)));
      // The base point must be decoded after the curve exists, because decoding is done by that
      // curve.
      return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
   }
}
