/*
 * Builds a ConstraintsLayoutParams from a PolyCodec of three setGuidelineBegin values, a value
 * that codec derives from a table string via BaseInputBean, and two further setGuidelineBegin
 * values. Each setGuidelineBegin is built from a table string and 16.
 */
package o;

import hooks.android.StringTable;

final class TimeoutManagerTimerType extends Placeholder {
  @Override public final ConstraintsLayoutParams getCharacterSetECIByName() {
    final removePreDrawListener commonCrsAwareCrsKey = new PolyCodec(
        new setGuidelineBegin(StringTable.get(12133), 16),
        new setGuidelineBegin(StringTable.get(12134), 16),
        new setGuidelineBegin(StringTable.get(12135), 16));
    // The same codec instance is passed in and also used to derive the second argument, so both
    // refer to one shared set of values.
    return new ConstraintsLayoutParams(commonCrsAwareCrsKey,
        commonCrsAwareCrsKey.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(12136))),
        new setGuidelineBegin(StringTable.get(12137), 16),
        new setGuidelineBegin(StringTable.get(12138), 16));
  }
}
