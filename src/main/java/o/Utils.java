/*
 * Builds one ConstraintsLayoutParams from fixed encoded inputs: four values parsed by
 * NumberParser, two byte arrays from BaseInputBean, and the constant 1. The first three values
 * construct a PolyCodec. It must exist first because it decodes the second byte array into the
 * insets.
 */
package o;

import hooks.android.w;

final class Utils extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin first = NumberParser.parse(w.a(25623));
        setGuidelineBegin second = NumberParser.parse(w.a(25624));
        setGuidelineBegin third = NumberParser.parse(w.a(25625));
        byte[] bytes = BaseInputBean.getCharacterSetECIByName(w.a(25626));
        setGuidelineBegin fourth = NumberParser.parse(w.a(25627));
        setGuidelineBegin one = setGuidelineBegin.fromLong(1L);
        removePreDrawListener listener = new PolyCodec(first, second, third);
        setWindowInsets insets = listener.valueOf(BaseInputBean.getCharacterSetECIByName(w.a(25628)));
        return new ConstraintsLayoutParams(listener, insets, fourth, one, bytes);
    }
}
