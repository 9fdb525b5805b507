/*
 * Supplies one fixed ConstraintsLayoutParams through the Placeholder override: it builds a
 * PolyCodec curve from three string-table values, then bundles that curve with values derived from
 * further entries and the constant 1.
 */
package o;

import hooks.android.StringTable;

final class AnchoredChildGravity extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        // The curve is built first because the second constructor argument comes from calling
        // valueOf on it.
        removePreDrawListener curve = new PolyCodec(new setGuidelineBegin(StringTable.get(24212)),
                new setGuidelineBegin(StringTable.get(24213), 16), new setGuidelineBegin(StringTable.get(24214), 16));
        return new ConstraintsLayoutParams(curve,
                curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(24215))),
                new setGuidelineBegin(StringTable.get(24216), 16), setGuidelineBegin.fromLong(1L),
                BaseInputBean.getCharacterSetECIByName(StringTable.get(24217)));
    }
}
