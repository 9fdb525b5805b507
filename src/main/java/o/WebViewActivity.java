/*
 * Builds a ConstraintsLayoutParams from a PolyCodec of three string-table values, each paired with
 * 16. It adds a value that codec decodes from another string-table entry, and two more
 * string-table values paired with 16.
 */
package o;

import hooks.android.StringTable;

final class WebViewActivity extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        PolyCodec polyCodec = new PolyCodec(new setGuidelineBegin(StringTable.get(16775), 16), new setGuidelineBegin(StringTable.get(16776), 16), new setGuidelineBegin(StringTable.get(16777), 16));
        return new ConstraintsLayoutParams(polyCodec, polyCodec.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(16778))), new setGuidelineBegin(StringTable.get(16779), 16), new setGuidelineBegin(StringTable.get(16780), 16));
    }
}
