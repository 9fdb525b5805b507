/*
 * Builds a ConstraintsLayoutParams afresh on each call from four NumberParser values, two
 * BaseInputBean byte arrays and the constant 4. The codec is a PolyCodec over the first three
 * parsed values, and it decodes one of the byte arrays. The fourth parsed value, the constant and
 * the other array go straight into the result.
 */
package o;

import hooks.android.StringTable;

final class getSessionEventSize
extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin string = NumberParser.parse(StringTable.get(2926));
        setGuidelineBegin string2 = NumberParser.parse(StringTable.get(2927));
        setGuidelineBegin string3 = NumberParser.parse(StringTable.get(2928));
        byte[] toByteArray = BaseInputBean.getCharacterSetECIByName(StringTable.get(2929));
        setGuidelineBegin string4 = NumberParser.parse(StringTable.get(2930));
        setGuidelineBegin utf8 = setGuidelineBegin.fromLong(4L);
        removePreDrawListener codec = new PolyCodec(string, string2, string3);
        setWindowInsets number = codec.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(2931)));
        return new ConstraintsLayoutParams(codec, number, string4, utf8, toByteArray);
    }
}
