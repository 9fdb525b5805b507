/*
 * Overrides getCharacterSetECIByName to return a fixed ConstraintsLayoutParams. Its
 * removePreDrawListener is built from 239, 36, two setGuidelineBegin values read from string-table
 * text and the local n and h, which are also handed to the result together with curve.valueOf
 * applied to hex-decoded string-table text.
 */
package app;

import hooks.android.StringTable;
import o.ConstraintsLayoutParams;
import o.Placeholder;
import o.removePreDrawListener;
import o.setGuidelineBegin;
import support.HexCodec;

final class KeylineFactory extends Placeholder {
    @Override
    protected final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin n = new setGuidelineBegin(StringTable.get(25366), 16);
        setGuidelineBegin h = setGuidelineBegin.fromLong(4L);
        removePreDrawListener curve =
                new removePreDrawListener.getCharacterSetECIByName(239, 36, new setGuidelineBegin(StringTable.get(25367), 16),
                                new setGuidelineBegin(StringTable.get(25368), 16), n, h);
        return new ConstraintsLayoutParams(curve,
                                           curve.valueOf(HexCodec.decode(StringTable.get(25369))), n, h, null);
    }
}
