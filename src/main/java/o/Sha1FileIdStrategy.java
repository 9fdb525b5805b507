package o;

import hooks.android.w;

final class Sha1FileIdStrategy extends Placeholder {
   @Override
   public final ConstraintsLayoutParams createParams() {
      setGuidelineBegin first = recordLastChildRect.getCharacterSetECIByValue;
      setGuidelineBegin second = setGuidelineBegin.of(1L);
      setGuidelineBegin third = attemptUploadWithRetry.values(w.a(29432));
      setGuidelineBegin fourth = setGuidelineBegin.of(4L);
      removePreDrawListener delegate = new removePreDrawListener.getCharacterSetECIByName(571, 2, 5, 10, first, second, third, fourth);
      setWindowInsets windowInsets = delegate.valueOf(BaseInputBean.getCharacterSetECIByName(w.a(29433)));
      return new ConstraintsLayoutParams(delegate, windowInsets, third, fourth, null);
   }
}
