/*
 * Each call builds a fresh ConstraintsLayoutParams from a removePreDrawListener made of four small
 * integers, two table strings and the order and cofactor values.
 */
package app;

import hooks.android.StringTable;
import o.BaseInputBean;
import o.ConstraintsLayoutParams;
import o.Placeholder;
import o.removePreDrawListener;
import o.setGuidelineBegin;

final class Curve304Holder extends Placeholder {
  @Override
  protected final ConstraintsLayoutParams getCharacterSetECIByName() {
    setGuidelineBegin order = new setGuidelineBegin(StringTable.get(25653), 16);
    setGuidelineBegin cofactor = setGuidelineBegin.fromLong(65070L);
    removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(304, 1, 2, 11, new setGuidelineBegin(StringTable.get(25654), 16), 
        new setGuidelineBegin(StringTable.get(25655), 16), order, cofactor);
    // The same order and cofactor objects go into both the listener and the result, beside a value
    // from a fourth table string run through BaseInputBean and valueOf.
    return new ConstraintsLayoutParams(curve, curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(25656))), 
        order, cofactor, null);
  }
}
