/*
 * Overrides getCharacterSetECIByName to build a ConstraintsLayoutParams from a PolyCodec of three
 * setGuidelineBegin values, that codec's valueOf result for a looked-up name, and two more
 * setGuidelineBegin values, each created with 16.
 */
package o;

import hooks.android.StringTable;

final class WireTypeParams extends Placeholder {
   @Override
   public final ConstraintsLayoutParams getCharacterSetECIByName() {
      removePreDrawListener codec = new PolyCodec(new setGuidelineBegin(StringTable.lookup(19092), 16), new setGuidelineBegin(StringTable.lookup(19093), 16), new setGuidelineBegin(StringTable.lookup(19094), 16));
      return new ConstraintsLayoutParams(codec, codec.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.lookup(19095))), new setGuidelineBegin(StringTable.lookup(19096), 16), new setGuidelineBegin(StringTable.lookup(19097), 16));
   }
}
