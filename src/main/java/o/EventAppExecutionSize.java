/*
 * Builds a parameter bundle on each call from six StringTable entries, 15529 through 15534: four
 * parsed as numbers for prime, two coefficients and order, one decoded to seed bytes and one to
 * point bytes that the new PolyCodec decodes; cofactor is 1.
 */
package o;

import hooks.android.StringTable;

final class EventAppExecutionSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams getCharacterSetECIByName() {
      setGuidelineBegin prime = NumberParser.parse(StringTable.get(15529));
      setGuidelineBegin coefficientA = NumberParser.parse(StringTable.get(15530));
      setGuidelineBegin coefficientB = NumberParser.parse(StringTable.get(15531));
      byte[] seed = BaseInputBean.getCharacterSetECIByName(StringTable.get(15532));
      setGuidelineBegin order = NumberParser.parse(StringTable.get(15533));
      setGuidelineBegin cofactor = setGuidelineBegin.fromLong(1L);
      removePreDrawListener curve = new PolyCodec(prime, coefficientA, coefficientB);
      setWindowInsets point = curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(15534)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
   }
}
