/*
 * Builds a fresh parameter bundle per call from a parsed prime and order, coefficients zero and 7,
 * and cofactor 1; the PolyCodec made from prime and coefficients decodes the point, and the seed
 * argument is null.
 */
package o;

import hooks.android.StringTable;

final class EventAppExecutionExceptionSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams getCharacterSetECIByName() {
      setGuidelineBegin prime = NumberParser.parse(StringTable.get(24832));
      setGuidelineBegin coefficientA = NumberConstants.ZERO;
      setGuidelineBegin coefficientB = setGuidelineBegin.fromLong(7L);
      setGuidelineBegin order = NumberParser.parse(StringTable.get(24833));
      setGuidelineBegin cofactor = setGuidelineBegin.fromLong(1L);
      removePreDrawListener curve = new PolyCodec(prime, coefficientA, coefficientB);
      setWindowInsets point = curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(24834)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, null);
   }
}
