/*
 * Overrides getCharacterSetECIByName to build a ConstraintsLayoutParams from a PolyCodec of three
 * setGuidelineBegin values, that codec's valueOf result for a looked-up name, and two more
 * setGuidelineBegin values, each created with 16.
 */
package o;

import hooks.android.StringTable;

final class FieldNumberParams extends Placeholder {
   @Override
   public final ConstraintsLayoutParams getCharacterSetECIByName() {
      removePreDrawListener codec = new PolyCodec(new setGuidelineBegin(StringTable.lookup(24253), 16), new setGuidelineBegin(StringTable.lookup(24254), 16), new setGuidelineBegin(StringTable.lookup(24255), 16));
      return new ConstraintsLayoutParams(codec, codec.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.lookup(24256))), new setGuidelineBegin(StringTable.lookup(24257), 16), new setGuidelineBegin(StringTable.lookup(24258), 16));
   }
}
