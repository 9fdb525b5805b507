/*
 * Supplies a ConstraintsLayoutParams assembled from string-table entries, each paired with 16;
 * every call builds new objects.
 */
package o;

import hooks.android.StringTable;

final class BaseFragmentActivity extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        removePreDrawListener removepredrawlistener = new PolyCodec(new setGuidelineBegin(StringTable.get(6316), 16), new setGuidelineBegin(StringTable.get(6317), 16), new setGuidelineBegin(StringTable.get(6318), 16));
        // The same PolyCodec is the first argument and also makes the second, from bytes
        // BaseInputBean produces from a table string.
        return new ConstraintsLayoutParams(removepredrawlistener, removepredrawlistener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(6319))), new setGuidelineBegin(StringTable.get(6320), 16), new setGuidelineBegin(StringTable.get(6321), 16));
    }
}
