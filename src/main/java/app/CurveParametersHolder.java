/*
 * Builds a fixed parameter object. It takes three constants from fromLong (1, 1 and 2) and one
 * parsed from a table string, builds a removePreDrawListener from them and the integers 163, 3, 6
 * and 7, decodes a base point through it, and wraps all of these into a new
 * ConstraintsLayoutParams on each call.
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

final class CurveParametersHolder extends Placeholder {
    @Override
    public final ConstraintsLayoutParams getCharacterSetECIByName() {
        setGuidelineBegin top = setGuidelineBegin.fromLong(1L);
        setGuidelineBegin left = setGuidelineBegin.fromLong(1L);
        setGuidelineBegin bottom = NumberParser.parse(StringTable.get(25136));
        setGuidelineBegin right = setGuidelineBegin.fromLong(2L);
        removePreDrawListener curve;
        // curve is both assigned and used to decode the base point, and both are passed to the
        // result.
        setWindowInsets basePoint = (curve = new removePreDrawListener.getCharacterSetECIByName(163, 3, 6, 7, top,
                left, bottom, right)).valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(25137)));
        return new ConstraintsLayoutParams(curve, basePoint, bottom, right, null);
    }
}
