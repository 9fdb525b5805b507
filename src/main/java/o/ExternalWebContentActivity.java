/*
 * Builds a ConstraintsLayoutParams from string-table entries, each wrapped in a setGuidelineBegin
 * together with 16. Three of them form a PolyCodec, which is also applied to a value derived from
 * another entry. Two more are passed directly.
 */
package o;

import hooks.android.StringTable;

final class ExternalWebContentActivity extends Placeholder
{
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        final removePreDrawListener polyCodec = new PolyCodec(new setGuidelineBegin(StringTable.get(30606), 16), new setGuidelineBegin(StringTable.get(30607), 16), new setGuidelineBegin(StringTable.get(30608), 16));
        return new ConstraintsLayoutParams(polyCodec, polyCodec.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(30609))), new setGuidelineBegin(StringTable.get(30610), 16), new setGuidelineBegin(StringTable.get(30611), 16));
    }
}
