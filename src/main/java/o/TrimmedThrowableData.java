/*
 * Builds a ConstraintsLayoutParams from fixed values. Three numbers, two of them parsed from
 * string-table text, form a PolyCodec, which converts a byte array taken from another table
 * string. A fourth number, the value 1 and a null final argument complete it.
 */
package o;

import hooks.android.StringTable;

final class TrimmedThrowableData extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin first = NumberParser.parse(StringTable.getString(4032));
        setGuidelineBegin second = NumberConstants.ZERO;
        setGuidelineBegin third = setGuidelineBegin.fromLong(7L);
        setGuidelineBegin fourth = NumberParser.parse(StringTable.getString(4033));
        setGuidelineBegin fifth = setGuidelineBegin.fromLong(1L);
        removePreDrawListener listener = new PolyCodec(first, second, third);
        // The last argument is null here, where UnityVersionProvider passes a byte array.
        return new ConstraintsLayoutParams(listener, listener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.getString(4034))), fourth, fifth, null);
    }
}
