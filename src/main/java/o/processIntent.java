/*
 * Immutable pair of an int code and a String text, both set only in the constructor.
 */
package o;

public final class processIntent
{
  public final String values;
  public final int getCharacterSetECIByName;
  
  public processIntent(int code, String text)
  {
    getCharacterSetECIByName = code;
    values = text;
  }
}
