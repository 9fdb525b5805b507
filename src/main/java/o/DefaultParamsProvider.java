/*
 * Returns a freshly built ConstraintsLayoutParams on every call, assembled only from string-table
 * constants and small fixed numbers; nothing is cached.
 */
package o;

import hooks.android.StringTable;

final class DefaultParamsProvider extends Placeholder
{
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        final setGuidelineBegin value = new setGuidelineBegin(StringTable.text(13047), 16);
        final setGuidelineBegin small = setGuidelineBegin.fromLong(4L);
        final removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(191, 9, new setGuidelineBegin(StringTable.text(13048), 16), new setGuidelineBegin(StringTable.text(13049), 16), value, small);
        // The same value and small objects feed both curve and the result, and the last argument
        // is null where DeviceIdentifierParams passes bytes.
        return new ConstraintsLayoutParams(curve, curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.text(13050))), value, small, null);
    }
}
