/*
 * Builds one fixed ConstraintsLayoutParams afresh on each call. NumberParser turns three table
 * strings into values, and BaseInputBean turns two more into byte arrays. The
 * removePreDrawListener codec is built from the three parsed values and
 * setGuidelineBegin.fromLong(2). It decodes the second byte array, and that result goes into the
 * object with the codec, the third value, the constant and the first array.
 */
package o;

import hooks.android.StringTable;

final class getSessionAppSize
extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin string = NumberParser.parse(StringTable.get(3788));
        setGuidelineBegin string2 = NumberParser.parse(StringTable.get(3789));
        byte[] toByteArray = BaseInputBean.getCharacterSetECIByName(StringTable.get(3790));
        setGuidelineBegin string3 = NumberParser.parse(StringTable.get(3791));
        setGuidelineBegin utf8 = setGuidelineBegin.fromLong(2L);
        removePreDrawListener codec = new removePreDrawListener.getCharacterSetECIByName(131, 2, 3, 8, string, string2, string3, utf8);
        setWindowInsets number = codec.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(3792)));
        return new ConstraintsLayoutParams(codec, number, string3, utf8, toByteArray);
    }
}
