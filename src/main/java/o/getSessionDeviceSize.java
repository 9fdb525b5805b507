/*
 * Builds one fixed ConstraintsLayoutParams afresh on each call, in the same shape as
 * getSessionAppSize. Here the codec's first value is the constant setGuidelineBegin.fromLong(1)
 * rather than a parsed string. NumberParser supplies two values, and BaseInputBean supplies one
 * byte array that is kept as it is and one that codec.valueOf decodes.
 */
package o;

import hooks.android.StringTable;

final class getSessionDeviceSize
extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin number = setGuidelineBegin.fromLong(1L);
        setGuidelineBegin string = NumberParser.parse(StringTable.get(6913));
        byte[] toByteArray = BaseInputBean.getCharacterSetECIByName(StringTable.get(6914));
        setGuidelineBegin string2 = NumberParser.parse(StringTable.get(6915));
        setGuidelineBegin utf8 = setGuidelineBegin.fromLong(2L);
        removePreDrawListener codec = new removePreDrawListener.getCharacterSetECIByName(163, 3, 6, 7, number, string, string2, utf8);
        setWindowInsets number2 = codec.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(6916)));
        return new ConstraintsLayoutParams(codec, number2, string2, utf8, toByteArray);
    }
}
