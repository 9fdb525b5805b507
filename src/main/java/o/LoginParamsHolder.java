/*
 * Builds the login layout params. Three setGuidelineBegin values, each made from a StringTable
 * entry and 16, are combined into a PolyCodec. The result joins that codec, its valueOf for a
 * looked-up entry, and two more setGuidelineBegin values. Each call builds fresh objects.
 */
package o;

import hooks.android.StringTable;

final class LoginParamsHolder extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {

        setGuidelineBegin source = new setGuidelineBegin(StringTable.get(25130), 16);
        setGuidelineBegin sourceUrl = new setGuidelineBegin(StringTable.get(25131), 16);
        setGuidelineBegin destination = new setGuidelineBegin(StringTable.get(25132), 16);

        removePreDrawListener textCodec = new PolyCodec(
                source,
                sourceUrl,
                destination
        );

        return new ConstraintsLayoutParams(
                textCodec,
                textCodec.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(25133))),
                new setGuidelineBegin(StringTable.get(25134), 16),
                new setGuidelineBegin(StringTable.get(25135), 16)
        );
    }

}
