/*
 * Reads one system property once at class load and turns it into an int limit, defaulting to 6
 * when neither parser yields a number; isHighLimit reports whether that limit is 9 or more.
 */
package app;

import hooks.android.StringTable;

public final class PropertyVersion {
  private static final int limit;

  static {
    String property = System.getProperty(StringTable.get(18869));
    // parseLimit is tried first: when the first separated part is 1 and more parts follow, the
    // second part is the result, so parts ["1", "8"] give 8 while ["11"] gives 11.
    int i = parseLimit(property);
    if (i == -1)
      i = parseDigits(property);
    limit = i == -1 ? 6 : i;
  }
  
  public static int getLimit() {
    return limit;
  }
  
  /**
   * Keeps only the leading digits, so "17abc" gives 17; with no leading digit, the empty string
   * fails to parse and -1 is returned.
   */
  private static int parseDigits(String value) {
    int i;
    try {
      StringBuilder stringBuilder = new StringBuilder();
      for (int j = 0; j < value.length(); j++) {
        char c = value.charAt(j);
        if (!Character.isDigit(c))
          break; 
        stringBuilder.append(c);
      } 
      i = Integer.parseInt(stringBuilder.toString());
      return i;
    } catch (NumberFormatException e) {
      return -1;
    } 
  }
  
  private static int parseLimit(String value) {
    int i;
    try {
      String[] parts = value.split(StringTable.get(18870));
      i = Integer.parseInt(parts[0]);
      if (i == 1 && parts.length > 1)
        return Integer.parseInt(parts[1]); 
    } catch (NumberFormatException e) {
      // Also reached when the second part is not numeric, so parts ["1", "x"] return -1 and the
      // static block falls back to parseDigits.
      i = -1;
    } 
    return i;
  }
  
  public static boolean isHighLimit() {
    boolean bool;
    if (limit >= 9) {
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
