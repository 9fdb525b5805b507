/*
 * Builds a fresh parameter bundle on every call, with nothing cached: prime and order are parsed
 * from StringTable text, the coefficients are zero and 5, and cofactor is 1.
 */
package o;

import hooks.android.StringTable;

final class EventAppCustomAttributeSize extends Placeholder {
   @Override
   public final ConstraintsLayoutParams getCharacterSetECIByName() {
      setGuidelineBegin prime = NumberParser.parse(StringTable.get(15045));
      setGuidelineBegin coefficientA = NumberConstants.ZERO;
      setGuidelineBegin coefficientB = setGuidelineBegin.fromLong(5L);
      setGuidelineBegin order = NumberParser.parse(StringTable.get(15046));
      setGuidelineBegin cofactor = setGuidelineBegin.fromLong(1L);
      removePreDrawListener curve = new PolyCodec(prime, coefficientA, coefficientB);
      // valueOf runs on the PolyCodec just built, so the curve must exist before the point can be
      // decoded.
      setWindowInsets point = curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(15047)));
      return new ConstraintsLayoutParams(curve, point, order, cofactor, null);
   }
}
