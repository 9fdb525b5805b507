/*
 * The single shared instance of a FragmentActivity subclass built with a fixed table name. The
 * private constructor prevents creating others.
 */
package o;

import hooks.android.StringTable;

final class unregisterForContextMenu extends FragmentActivity
{
  static final FragmentSavedState INSTANCE = new unregisterForContextMenu();
  
  private unregisterForContextMenu()
  {
    super(StringTable.get(11153));
  }
  
  @Override
  public final boolean matches(char c)
  {
    throw null;
  }
}
