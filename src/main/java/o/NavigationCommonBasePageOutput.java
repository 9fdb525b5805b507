/*
 * Turns a count of seconds into a date string through a per-thread SimpleDateFormat whose pattern
 * and time zone come from StringTable. The result is then handed to
 * setOpType.getCharacterSetECIByName with two more table strings. The Companion singleton in
 * values holds the only method, and any error yields null.
 */
package o;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import hooks.android.StringTable;

public final class NavigationCommonBasePageOutput
{
  public static final Companion values = new Companion((byte) 0);
  // One date formatter per thread.
  private static final ThreadLocal threadLocalFormatter = new ThreadLocal()
  {
    @Override
    public final Object initialValue()
    {
      // SimpleDateFormat is not thread-safe, hence one per thread; Locale.ROOT keeps the output
      // independent of the device locale.
      DateFormat dateFormat = new SimpleDateFormat(StringTable.get(4087), Locale.ROOT);
      dateFormat.setTimeZone(TimeZone.getTimeZone(StringTable.get(4088)));
      return dateFormat;
    }
  };
  
  public static final ThreadLocal valueOf()
  {
    return threadLocalFormatter;
  }
  
  public static final class Companion
  {
    private Companion() {}

    /**
     * The byte only selects this overload and is ignored.
     */
    public Companion(byte marker)
    {
      this();
    }

    public final String getCharacterSetECIByName(long seconds)
    {
      String message = StringTable.get(21176);
      try
      {
        DateFormat dateFormat = (SimpleDateFormat)NavigationCommonBasePageOutput.valueOf().get();
        // A missing formatter gives null instead of a string.
        if (dateFormat == null) {
          return null;
        }
        CardChangePinActivity.values(dateFormat, message);
        Date date = new Date();
        // Seconds become milliseconds, so 90 becomes 90000.
        date.setTime(TimeUnit.SECONDS.toMillis(seconds));
        String formatted = dateFormat.format(date);
        CardChangePinActivity.values(formatted, message);
        return setOpType.getCharacterSetECIByName(formatted, StringTable.get(21177), StringTable.get(21178));
      }
      catch (Throwable e)
      {
        // Any Throwable, including one from formatting, is passed on with the message, and null is
        // returned.
        CardChangePinActivity.getCharacterSetECIByName(e, message);
        return null;
      }
    }
  }
}
