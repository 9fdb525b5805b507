/*
 * Supplies one fixed parameter set. Coefficients, order, seed and generator bytes come from
 * string-table entries and are combined with the constants 113 and 9 and a cofactor of 2 into the
 * object named curve. Each call to getCharacterSetECIByName builds a fresh ConstraintsLayoutParams
 * from that object, the decoded generator, the order, the cofactor and the seed.
 */
package app;

import hooks.android.StringTable;
import o.BaseInputBean;
import o.ConstraintsLayoutParams;
import o.NumberParser;
import o.Placeholder;
import o.removePreDrawListener;
import o.setGuidelineBegin;
import o.setWindowInsets;

final class ConstraintsFactory extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin coefficientA = NumberParser.parse(StringTable.get(19439));
        setGuidelineBegin coefficientB = NumberParser.parse(StringTable.get(19440));
        byte[] seed = BaseInputBean.getCharacterSetECIByName(StringTable.get(19441));
        setGuidelineBegin order = NumberParser.parse(StringTable.get(19442));
        setGuidelineBegin cofactor = setGuidelineBegin.fromLong(2L);
        removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(113, 9, coefficientA, coefficientB, order, cofactor);
        setWindowInsets generator = curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(19443)));
        return new ConstraintsLayoutParams(curve, generator, order, cofactor, seed);
    }
}
