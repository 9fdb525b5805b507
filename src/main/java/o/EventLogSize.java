/*
 * Builds a parameter bundle per call with no parsed prime: coefficients, order, seed and point
 * come from StringTable entries 29501 through 29505, and cofactor is 2.
 */
package o;

import hooks.android.StringTable;

final class EventLogSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams getCharacterSetECIByName() {
      setGuidelineBegin coefficientA = NumberParser.parse(StringTable.get(29501));
      setGuidelineBegin coefficientB = NumberParser.parse(StringTable.get(29502));
      byte[] seed = BaseInputBean.getCharacterSetECIByName(StringTable.get(29503));
      setGuidelineBegin order = NumberParser.parse(StringTable.get(29504));
      setGuidelineBegin cofactor = setGuidelineBegin.fromLong(2L);
      // The nested constructor takes the literals 113 and 9 before the coefficients and also
      // receives order and cofactor, which go into the bundle again.
      removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(113, 9, coefficientA, coefficientB, order, cofactor);
      setWindowInsets point = curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(29505)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
   }
}
