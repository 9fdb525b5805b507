/*
 * Creates a ConstraintsLayoutParams from string-table entries, each paired with 16, with new
 * objects built on every call.
 */
package o;

import hooks.android.StringTable;

final class BaseRecyclerViewAdapterSectionedListActivityArgs extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        removePreDrawListener removepredrawlistener = new PolyCodec(new setGuidelineBegin(StringTable.get(11719), 16), new setGuidelineBegin(StringTable.get(11720), 16), new setGuidelineBegin(StringTable.get(11721), 16));
        // The one PolyCodec is passed first and also turns bytes from BaseInputBean, made from a
        // table string, into the second argument.
        return new ConstraintsLayoutParams(removepredrawlistener, removepredrawlistener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(11722))), new setGuidelineBegin(StringTable.get(11723), 16), new setGuidelineBegin(StringTable.get(11724), 16));
    }
}
