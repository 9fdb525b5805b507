/*
 * Builds a ConstraintsLayoutParams on each call, using a PolyCodec made from three parsed table
 * entries where the other builders use removePreDrawListener.getCharacterSetECIByName.
 */
package o;

import hooks.android.StringTable;

final class SessionEventLog extends Placeholder {
    SessionEventLog() {
    }

    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin fromString = NumberParser.parse(StringTable.get(23388));
        setGuidelineBegin fromString2 = NumberParser.parse(StringTable.get(23389));
        setGuidelineBegin fromString3 = NumberParser.parse(StringTable.get(23390));
        byte[] loadBytes = BaseInputBean.getCharacterSetECIByName(StringTable.get(23391));
        setGuidelineBegin fromString4 = NumberParser.parse(StringTable.get(23392));
        setGuidelineBegin fromLong = setGuidelineBegin.fromLong(1L);
        // PolyCodec is held as a removePreDrawListener, so the same valueOf call applies to the
        // loaded bytes as in the other builders.
        removePreDrawListener table = new PolyCodec(fromString, fromString2, fromString3);
        setWindowInsets apply = table.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(23393)));
        // A fourth parsed entry, the value 1 and the bytes loaded earlier fill the remaining
        // arguments.
        return new ConstraintsLayoutParams(table, apply, fromString4, fromLong, loadBytes);
    }
}
