/*
 * Builds a ConstraintsLayoutParams from four setGuidelineBegin values: three made from
 * string-table entries, each with the argument 16, and one from the long 6.
 */
package o;

import hooks.android.StringTable;

final class getTopSortedChildren
  extends Placeholder
{
  @Override
  protected final ConstraintsLayoutParams getCharacterSetECIByName()
  {
    String str1 = StringTable.get(25346);
    setGuidelineBegin localsetGuidelineBegin1 = new setGuidelineBegin(str1, 16);
    setGuidelineBegin localsetGuidelineBegin2 = setGuidelineBegin.fromLong(6L);
    String str2 = StringTable.get(25347);
    setGuidelineBegin localsetGuidelineBegin3 = new setGuidelineBegin(str2, 16);
    String str3 = StringTable.get(25348);
    setGuidelineBegin localsetGuidelineBegin4 = new setGuidelineBegin(str3, 16);
    // The builder gets 239, 36 and all four values. The values from str1 and fromLong(6) are
    // passed again to the result, with null last.
    removePreDrawListener localremovePreDrawListener = new removePreDrawListener.getCharacterSetECIByName(239, 36, localsetGuidelineBegin3, localsetGuidelineBegin4, localsetGuidelineBegin1, localsetGuidelineBegin2);
    return new ConstraintsLayoutParams(localremovePreDrawListener, localremovePreDrawListener.valueOf(BaseInputBean.getCharacterSetECIByName(StringTable.get(25349))), localsetGuidelineBegin1, localsetGuidelineBegin2, null);
  }
}
