/*
 * Keeps one Android Context in a public static field that any code can set or read.
 */
package o;

import android.content.Context;

public final class AppContextHolder
{
  /**
   * It is null until some caller assigns it; nothing here sets it.
   */
  public static Context context;
}
