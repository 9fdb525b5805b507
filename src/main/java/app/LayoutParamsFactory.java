/*
 * Builds a new ConstraintsLayoutParams on each call from fixed inputs: numbers made with fromLong
 * or parsed from table strings, a seed byte array, and a removePreDrawListener built from them.
 * The point comes from that object's valueOf applied to bytes decoded from the table.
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

final class LayoutParamsFactory extends Placeholder {
    @Override // o.Placeholder
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin coefficientA = setGuidelineBegin.fromLong(1L);
        setGuidelineBegin coefficientB = NumberParser.parse(StringTable.get(12698));
        byte[] seed = BaseInputBean.getCharacterSetECIByName(StringTable.get(12699));
        setGuidelineBegin order = NumberParser.parse(StringTable.get(12700));
        setGuidelineBegin cofactor = setGuidelineBegin.fromLong(2L);
        // 233 and 74 go to the nested constructor together with coefficientA, coefficientB, order
        // and cofactor; order and cofactor are passed again to the result.
        removePreDrawListener curve = new removePreDrawListener.getCharacterSetECIByName(233, 74, coefficientA, coefficientB, order, cofactor);
        setWindowInsets point = curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(12701)));
        return new ConstraintsLayoutParams(curve, point, order, cofactor, seed);
    }
}
