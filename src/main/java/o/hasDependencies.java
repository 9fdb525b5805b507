/*
 * Supplies a ConstraintsLayoutParams built from a removePreDrawListener and setGuidelineBegin
 * elements. element and numericElement are shared: the same instances go into the listener and
 * into the returned params, together with the listener's valueOf result for a table-named entry.
 */
package o;

import hooks.android.StringTable;

final class hasDependencies extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin element = new setGuidelineBegin(StringTable.get(13108), 16);
        setGuidelineBegin numericElement = setGuidelineBegin.fromLong(65096L);
        removePreDrawListener listener = new removePreDrawListener.getCharacterSetECIByName(208, 1, 2, 83,
                new setGuidelineBegin(StringTable.get(13109), 16), new setGuidelineBegin(StringTable.get(13110), 16), element, numericElement);
        return new ConstraintsLayoutParams(listener,
                listener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(13111))), element, numericElement, null);
    }
}
