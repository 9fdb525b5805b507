/*
 * Gives a ConstraintsLayoutParams made from string-table entries, each paired with 16; nothing is
 * cached between calls.
 */
package o;

import hooks.android.StringTable;

final class BaseRecyclerViewAdapterRecyclerViewListCustomArgs extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        removePreDrawListener removepredrawlistener = new PolyCodec(new setGuidelineBegin(StringTable.get(30596), 16), new setGuidelineBegin(StringTable.get(30597), 16), new setGuidelineBegin(StringTable.get(30598), 16));
        // The PolyCodec serves as the first argument and computes the second from bytes
        // BaseInputBean produces from a table string.
        return new ConstraintsLayoutParams(removepredrawlistener, removepredrawlistener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(30599))), new setGuidelineBegin(StringTable.get(30600), 16), new setGuidelineBegin(StringTable.get(30601), 16));
    }
}
