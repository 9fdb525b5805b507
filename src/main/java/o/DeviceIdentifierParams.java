/*
 * Builds a new ConstraintsLayoutParams on each call from string-table constants: three parsed
 * values make a PolyCodec, whose valueOf turns one decoded byte array into the second argument,
 * while a fourth value, the constant 1 and another byte array fill the rest.
 */
package o;

import hooks.android.StringTable;

final class DeviceIdentifierParams extends Placeholder
{
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        final setGuidelineBegin value = NumberParser.parse(StringTable.text(11344));
        final setGuidelineBegin value2 = NumberParser.parse(StringTable.text(11345));
        final setGuidelineBegin value3 = NumberParser.parse(StringTable.text(11346));
        final byte[] bytes = BaseInputBean.getCharacterSetECIByName(StringTable.text(11347));
        final setGuidelineBegin value4 = NumberParser.parse(StringTable.text(11348));
        final setGuidelineBegin small = setGuidelineBegin.fromLong(1L);
        final removePreDrawListener curve = new PolyCodec(value, value2, value3);
        // value4, not one of the PolyCodec inputs, is handed on, so the codec parameters and this
        // argument come from separate table entries.
        return new ConstraintsLayoutParams(curve, curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.text(11349))), value4, small, bytes);
    }
}
