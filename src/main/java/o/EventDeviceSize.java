/*
 * Builds a parameter bundle on each call from StringTable entries 16332 through 16337: prime, two
 * coefficients and order are parsed as numbers, one entry becomes seed bytes and the last becomes
 * point bytes decoded by the new PolyCodec; cofactor is 1.
 */
package o;

import hooks.android.StringTable;

final class EventDeviceSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams getCharacterSetECIByName() {
      setGuidelineBegin prime = NumberParser.parse(StringTable.get(16332));
      setGuidelineBegin coefficientA = NumberParser.parse(StringTable.get(16333));
      setGuidelineBegin coefficientB = NumberParser.parse(StringTable.get(16334));
      byte[] seed = BaseInputBean.getCharacterSetECIByName(StringTable.get(16335));
      setGuidelineBegin order = NumberParser.parse(StringTable.get(16336));
      setGuidelineBegin cofactor = setGuidelineBegin.fromLong(1L);
      removePreDrawListener curve = new PolyCodec(prime, coefficientA, coefficientB);
      setWindowInsets point = curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(16337)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
   }
}
