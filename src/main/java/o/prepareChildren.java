/*
 * Overrides one factory method to build a fixed ConstraintsLayoutParams from string constants: a
 * PolyCodec made of three setGuidelineBegin values, a value derived from that PolyCodec, one more
 * setGuidelineBegin, and the number one.
 */
package o;

import hooks.android.w;

final class prepareChildren
  extends Placeholder
{
  @Override
  protected final ConstraintsLayoutParams getCharacterSetECIByName()
  {
    removePreDrawListener curve = new PolyCodec(new setGuidelineBegin(w.a(13027)), new setGuidelineBegin(w.a(13028), 16), new setGuidelineBegin(w.a(13029), 16));
    return new ConstraintsLayoutParams(curve, curve.valueOf(BaseInputBean.getCharacterSetECIByName(w.a(13030))), new setGuidelineBegin(w.a(13031), 16), setGuidelineBegin.fromLong(1L), BaseInputBean.getCharacterSetECIByName(w.a(13032)));
  }
}
