/*
 * Returns a ConstraintsLayoutParams assembled from string-table entries, each paired with 16, and
 * builds fresh objects every call.
 */
package o;

import hooks.android.StringTable;

final class BaseRecyclerViewAdapterLabelValueTextViewModel extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        removePreDrawListener removepredrawlistener = new PolyCodec(new setGuidelineBegin(StringTable.get(5329), 16), new setGuidelineBegin(StringTable.get(5330), 16), new setGuidelineBegin(StringTable.get(5331), 16));
        // The PolyCodec fills the first slot and also derives the second from bytes BaseInputBean
        // makes from a table string.
        return new ConstraintsLayoutParams(removepredrawlistener, removepredrawlistener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(5332))), new setGuidelineBegin(StringTable.get(5333), 16), new setGuidelineBegin(StringTable.get(5334), 16));
    }
}
