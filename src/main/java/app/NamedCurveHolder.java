/*
 * Supplies, through its getCharacterSetECIByName override, a new ConstraintsLayoutParams built
 * from fixed table strings. It combines a PolyCodec over three setGuidelineBegin values, a value
 * from that object's valueOf, another setGuidelineBegin, setGuidelineBegin.fromLong(1L) and a
 * second BaseInputBean lookup, all rebuilt on every call.
 */
package app;

import hooks.android.StringTable;
import o.BaseInputBean;
import o.ConstraintsLayoutParams;
import o.Placeholder;
import o.PolyCodec;
import o.removePreDrawListener;
import o.setGuidelineBegin;

final class NamedCurveHolder extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        removePreDrawListener curve = new PolyCodec(new setGuidelineBegin(StringTable.get(24222)), new setGuidelineBegin(StringTable.get(24223), 16), new setGuidelineBegin(StringTable.get(24224), 16));
        return new ConstraintsLayoutParams(curve, curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(24225))), new setGuidelineBegin(StringTable.get(24226), 16), setGuidelineBegin.fromLong(1L), BaseInputBean.getCharacterSetECIByName(StringTable.get(24227)));
    }
}
