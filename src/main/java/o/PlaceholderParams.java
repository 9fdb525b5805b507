/*
 * Overrides getCharacterSetECIByName to build a ConstraintsLayoutParams from a
 * removePreDrawListener made of fixed numbers and setGuidelineBegin values, from curve.valueOf
 * applied to a parsed value, and from size and size2, which are passed both into the curve and
 * into the result.
 */
package o;

import hooks.android.w;

final class PlaceholderParams extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin size = new setGuidelineBegin(w.a(4290), 16);
        setGuidelineBegin size2 = setGuidelineBegin.fromLong(65390L);
        removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(176, 1, 2, 43, new setGuidelineBegin(w.a(4291), 16), new setGuidelineBegin(w.a(4292), 16), size, size2);
        return new ConstraintsLayoutParams(curve, curve.valueOf(BaseInputBean.getCharacterSetECIByName(w.a(4293))), size, size2, null);
    }
}
