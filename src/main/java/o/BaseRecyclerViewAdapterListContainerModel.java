/*
 * Builds a new ConstraintsLayoutParams on each call from string-table entries, each given together
 * with 16.
 */
package o;

import hooks.android.StringTable;

final class BaseRecyclerViewAdapterListContainerModel extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        removePreDrawListener removepredrawlistener = new PolyCodec(new setGuidelineBegin(StringTable.get(25917), 16), new setGuidelineBegin(StringTable.get(25918), 16), new setGuidelineBegin(StringTable.get(25919), 16));
        // The same PolyCodec is the first argument and produces the second from bytes
        // BaseInputBean returns for a table string.
        return new ConstraintsLayoutParams(removepredrawlistener, removepredrawlistener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(25920))), new setGuidelineBegin(StringTable.get(25921), 16), new setGuidelineBegin(StringTable.get(25922), 16));
    }
}
