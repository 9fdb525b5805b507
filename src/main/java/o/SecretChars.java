/*
 * Single shared holder for a char array that reads and stores it through getGivenName's getValue
 * and values.
 */
package o;

import hooks.android.StringTable;

public final class SecretChars
  extends getGivenName
{
  public static final SecretChars INSTANCE = new SecretChars();
  
  private SecretChars() {}
  
  public final char[] getChars()
  {
    return super.getValue();
  }
  
  public final void setChars(char[] chars)
  {
    // The array goes through a check with a fixed parameter name before it is stored.
    CardChangePinActivity.getCharacterSetECIByName((Object)chars, StringTable.get(23626));
    values(chars);
  }
}
