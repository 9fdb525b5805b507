/*
 * Builds a fresh parameter bundle per call where prime, both coefficients and order are parsed
 * from StringTable text, and seed bytes are decoded by BaseInputBean from another entry; cofactor
 * is fixed at 1.
 */
package o;

import hooks.android.StringTable;

final class EventAppExecutionSignalSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams getCharacterSetECIByName() {
      setGuidelineBegin prime = NumberParser.parse(StringTable.get(6437));
      setGuidelineBegin coefficientA = NumberParser.parse(StringTable.get(6438));
      setGuidelineBegin coefficientB = NumberParser.parse(StringTable.get(6439));
      byte[] seed = BaseInputBean.getCharacterSetECIByName(StringTable.get(6440));
      setGuidelineBegin order = NumberParser.parse(StringTable.get(6441));
      setGuidelineBegin cofactor = setGuidelineBegin.fromLong(1L);
      removePreDrawListener curve = new PolyCodec(prime, coefficientA, coefficientB);
      // The point is decoded by the new PolyCodec, so it is read against these coefficients.
      setWindowInsets point = curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(6442)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
   }
}
