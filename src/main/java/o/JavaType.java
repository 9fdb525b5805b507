/*
 * Holds a nested constant holder whose static initializer registers that class with StringTable.
 */
package o;

import hooks.android.StringTable;

public final class JavaType
{
  public static final class valueOf
  {
    public static final int VALUE;
    
    static {
      VALUE = 0;
      StringTable.init(valueOf.class, 465);
    }
  }
}
