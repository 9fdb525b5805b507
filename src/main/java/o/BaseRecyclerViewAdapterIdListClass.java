/*
 * Supplies a ConstraintsLayoutParams built from string-table entries, each paired with 16,
 * creating new objects on each call.
 */
package o;

import hooks.android.StringTable;

final class BaseRecyclerViewAdapterIdListClass extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        removePreDrawListener removepredrawlistener = new PolyCodec(new setGuidelineBegin(StringTable.get(10497), 16), new setGuidelineBegin(StringTable.get(10498), 16), new setGuidelineBegin(StringTable.get(10499), 16));
        // The PolyCodec is passed first and also makes the second argument from bytes
        // BaseInputBean yields for a table string.
        return new ConstraintsLayoutParams(removepredrawlistener, removepredrawlistener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(10500))), new setGuidelineBegin(StringTable.get(10501), 16), new setGuidelineBegin(StringTable.get(10502), 16));
    }
}
