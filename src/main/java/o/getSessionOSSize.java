/*
 * Builds a ConstraintsLayoutParams afresh on each call, in the same shape as getSessionAppSize.
 * The difference is that the removePreDrawListener codec is built from the arguments 163, 3, 6 and
 * 7 and from values parsed out of other table entries. The third parsed value and the constant 2
 * go both to the codec and into the result.
 */
package o;

import hooks.android.StringTable;

final class getSessionOSSize
extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin string = NumberParser.parse(StringTable.get(29116));
        setGuidelineBegin string2 = NumberParser.parse(StringTable.get(29117));
        byte[] toByteArray = BaseInputBean.getCharacterSetECIByName(StringTable.get(29118));
        setGuidelineBegin string3 = NumberParser.parse(StringTable.get(29119));
        setGuidelineBegin utf8 = setGuidelineBegin.fromLong(2L);
        removePreDrawListener codec = new removePreDrawListener.getCharacterSetECIByName(163, 3, 6, 7, string, string2, string3, utf8);
        setWindowInsets number = codec.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(29120)));
        return new ConstraintsLayoutParams(codec, number, string3, utf8, toByteArray);
    }
}
