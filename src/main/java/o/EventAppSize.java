/*
 * Builds a parameter bundle per call with no parsed prime: coefficients, order, seed and point
 * come from StringTable entries 9473 through 9477, and cofactor is 2.
 */
package o;

import hooks.android.StringTable;

final class EventAppSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams getCharacterSetECIByName() {
      setGuidelineBegin coefficientA = NumberParser.parse(StringTable.get(9473));
      setGuidelineBegin coefficientB = NumberParser.parse(StringTable.get(9474));
      byte[] seed = BaseInputBean.getCharacterSetECIByName(StringTable.get(9475));
      setGuidelineBegin order = NumberParser.parse(StringTable.get(9476));
      setGuidelineBegin cofactor = setGuidelineBegin.fromLong(2L);
      // The nested constructor takes the literals 131, 2, 3, 8 before the coefficients and also
      // receives order and cofactor, which go into the bundle again.
      removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(131, 2, 3, 8, coefficientA, coefficientB, order, cofactor);
      setWindowInsets point = curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(9477)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
   }
}
