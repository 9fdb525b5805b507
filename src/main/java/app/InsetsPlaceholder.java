/*
 * Supplies a Placeholder whose getCharacterSetECIByName builds a new ConstraintsLayoutParams on
 * each call from constants looked up in StringTable.
 */
package app;

import hooks.android.StringTable;
import o.BaseInputBean;
import o.ConstraintsLayoutParams;
import o.Placeholder;
import o.PolyCodec;
import o.removePreDrawListener;
import o.setGuidelineBegin;

final class InsetsPlaceholder extends Placeholder {
	@Override
	protected final ConstraintsLayoutParams getCharacterSetECIByName() {
		// The PolyCodec is used twice: it is passed as the first argument, and its valueOf turns a
		// BaseInputBean value into the second argument.
		final removePreDrawListener curve = new PolyCodec(new setGuidelineBegin(StringTable.get(17271)), new setGuidelineBegin(StringTable.get(17272), 16), new setGuidelineBegin(StringTable.get(17273), 16));
		return new ConstraintsLayoutParams(curve, curve.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(17274))), new setGuidelineBegin(StringTable.get(17275), 16), setGuidelineBegin.fromLong(1L), BaseInputBean.getCharacterSetECIByName(StringTable.get(17276)));
	}
}
