/*
 * Abstract FastMatcher whose toString returns a name that each instance reads from the string
 * table.
 */
package o;

import hooks.android.StringTable;

abstract class FragmentActivity extends FastMatcher

{
  @Override
  public final String toString()
  {
    return this.name;
  }

  private final String name = StringTable.a(10687);

  FragmentActivity(String description)
  {
    //do nothing
  }

}
