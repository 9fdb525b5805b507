/*
 * Builds a ConstraintsLayoutParams from string-table values. Three parsed numbers form a
 * PolyCodec, which converts one byte array. A fourth parsed number, the value 1 and a second byte
 * array complete it.
 */
package o;

import hooks.android.StringTable;

final class UnityVersionProvider extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin first = NumberParser.parse(StringTable.getString(23584));
        setGuidelineBegin second = NumberParser.parse(StringTable.getString(23585));
        setGuidelineBegin third = NumberParser.parse(StringTable.getString(23586));
        // This byte array becomes the final constructor argument, where TrimmedThrowableData
        // passes null.
        byte[] extra = BaseInputBean.getCharacterSetECIByName(StringTable.getString(23587));
        setGuidelineBegin fourth = NumberParser.parse(StringTable.getString(23588));
        setGuidelineBegin fifth = setGuidelineBegin.fromLong(1L);
        removePreDrawListener listener = new PolyCodec(first, second, third);
        return new ConstraintsLayoutParams(listener, listener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.getString(23589))), fourth, fifth, extra);
    }
}
