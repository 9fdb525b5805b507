/*
 * Builds a ConstraintsLayoutParams from fixed table strings. Three parsed numbers form a
 * PolyCodec. A fourth number, the constant one and two decoded byte arrays complete the result,
 * and one of those arrays is first mapped through the codec's valueOf.
 */
package o;

import hooks.android.StringTable;

final class ConstraintsLayoutFactory extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        // Every call parses and decodes all values again and returns a new object.
        setGuidelineBegin first = NumberParser.parse(StringTable.decode(30296));
        setGuidelineBegin second = NumberParser.parse(StringTable.decode(30297));
        setGuidelineBegin third = NumberParser.parse(StringTable.decode(30298));
        byte[] bytes = BaseInputBean.getCharacterSetECIByName(StringTable.decode(30299));
        setGuidelineBegin fourth = NumberParser.parse(StringTable.decode(30300));
        setGuidelineBegin one = setGuidelineBegin.fromLong(1L);
        removePreDrawListener polyCodec = new PolyCodec(first, second, third);
        return new ConstraintsLayoutParams(polyCodec, polyCodec.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.decode(30301))), fourth, one, bytes);
    }
}
