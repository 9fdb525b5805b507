/*
 * Overrides one factory method of Placeholder. It builds a ConstraintsLayoutParams from a
 * PolyCodec and other values made from fixed StringTable entries.
 */
package app;

import hooks.android.StringTable;
import o.BaseInputBean;
import o.ConstraintsLayoutParams;
import o.Placeholder;
import o.PolyCodec;
import o.removePreDrawListener;
import o.setGuidelineBegin;

final class DefaultLayoutBehavior extends Placeholder {

    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {

        // One codec instance is both passed into the result and used to convert the first
        // looked-up value, so both refer to the same object.
        final removePreDrawListener forZoneId = new PolyCodec(
                new setGuidelineBegin(StringTable.get(4654)),
                new setGuidelineBegin(StringTable.get(4655), 16),
                new setGuidelineBegin(StringTable.get(4656), 16));

        // Three of these values use the argument 16, and one is made from the long 1.
        return new ConstraintsLayoutParams(forZoneId, forZoneId.valueOf(
                BaseInputBean.getCharacterSetECIByName(StringTable.get(4657))),
                new setGuidelineBegin(StringTable.get(4658), 16),
                setGuidelineBegin.fromLong(1L),
                BaseInputBean.getCharacterSetECIByName(StringTable.get(4659)));
    }
}
