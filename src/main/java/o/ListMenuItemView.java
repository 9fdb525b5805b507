/*
 * Describes a span of a character buffer by its start index and inclusive end index. toString
 * prints only the class and the bounds when start exceeds end or end is Long.MAX_VALUE; otherwise
 * it also prints the spanned text.
 */
package o;

import hooks.android.StringTable;

public class ListMenuItemView
{
  protected long start;
  protected long getCharacterSetECIByName;
  private char[] valueOf;
  public int values;

  @Override
  public String toString() {
    if (this.start > this.getCharacterSetECIByName || this.getCharacterSetECIByName == Long.MAX_VALUE) {
      Object type = getClass();
      return type + StringTable.get(3816) + this.start + StringTable.get(3817) + this.getCharacterSetECIByName + StringTable.get(3818);
    }
    // The end is inclusive, hence the +1: start 2 and end 4 give substring(2, 5), three
    // characters. The class name is then cut after its last dot, which drops the package.
    String text = new String(this.valueOf).substring((int)this.start, (int)this.getCharacterSetECIByName + 1);
    StringBuilder builder = new StringBuilder();
    Object className = getClass();
    className = className.toString();
    int dot = ((String)className).lastIndexOf('.');
    className = ((String)className).substring(dot + 1);
    StringBuilder result = builder.append((String)className).append(StringTable.get(3812));
    result = result.append(this.start);
    result = result.append(StringTable.get(3813));
    result = result.append(this.getCharacterSetECIByName);
    result = result.append(StringTable.get(3814)).append(text);
    return result.append(StringTable.get(3815)).toString();
  }
}
