/*
 * Returns a ConstraintsLayoutParams built from a delegate configured with four fixed integers and
 * four setGuidelineBegin values: zero, one, a parsed constant and four.
 */
package o;

import hooks.android.w;

final class Sha1FileIdStrategy extends Placeholder {
   @Override
   public final ConstraintsLayoutParams getCharacterSetECIByName() {
      setGuidelineBegin first = NumberConstants.ZERO;
      setGuidelineBegin second = setGuidelineBegin.fromLong(1L);
      setGuidelineBegin third = NumberParser.parse(w.a(29432));
      setGuidelineBegin fourth = setGuidelineBegin.fromLong(4L);
      removePreDrawListener delegate = new removePreDrawListener.getCharacterSetECIByName(571, 2, 5, 10, first, second, third, fourth);
      setWindowInsets windowInsets = delegate.valueOf(BaseInputBean.getCharacterSetECIByName(w.a(29433)));
      // The third and fourth values go into the result as well as into the delegate.
      return new ConstraintsLayoutParams(delegate, windowInsets, third, fourth, null);
   }
}
