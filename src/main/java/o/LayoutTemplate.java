/*
 * Builds a fixed ConstraintsLayoutParams from string-table constants: a PolyCodec curve made of
 * three setGuidelineBegin values, two values produced by BaseInputBean, another setGuidelineBegin
 * value, and one made from the long 1.
 */
package o;

import hooks.android.StringTable;

final class LayoutTemplate extends Placeholder
{
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        final removePreDrawListener curve = new PolyCodec(new setGuidelineBegin(StringTable.getString(10777)), new setGuidelineBegin(StringTable.getString(10778), 16), new setGuidelineBegin(StringTable.getString(10779), 16));
        return new ConstraintsLayoutParams(curve, curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.getString(10780))), new setGuidelineBegin(StringTable.getString(10781), 16), setGuidelineBegin.fromLong(1L), BaseInputBean.getCharacterSetECIByName(StringTable.getString(10782)));
    }
}
