/*
 * Holds two zero int constants in a nested class whose static block also calls
 * StringTable.initClass.
 */
package o;

import hooks.android.StringTable;

public final class WidthIds
{
  public static final class WidthValues
  {
    public static final int maxWidth;
    public static final int minWidth;
    
    static
    {
      maxWidth = 0;
      minWidth = 0;
      // Called after both fields are set to zero, with this class and the number 191.
      StringTable.initClass(WidthValues.class, 191);
    }
  }
}
