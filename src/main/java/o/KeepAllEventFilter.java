/*
 * Reads and writes Date, java.sql.Date and Timestamp values as JSON strings. Reading tries each
 * stored DateFormat in order, then ISO 8601, and converts the parsed Date to the configured type.
 * Writing always uses the first format. All format use is synchronized on the list, since
 * DateFormat instances are not thread-safe.
 */
package o;

import app.PropertyVersion;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonToken;

import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import hooks.android.StringTable;

final class KeepAllEventFilter
  extends putRating
{
  /**
   * Restricted by checkDateType to exactly Date, java.sql.Date or Timestamp.
   */
  private final Class<? extends Date> dateType;
  private final List<DateFormat> formats;
  
  public KeepAllEventFilter(Class<? extends Date> type, int dateStyle, int timeStyle)
  {
    // The US-locale format is added first, so it is the one used for writing and in toString. A
    // default-locale format follows only when the default differs from US, and a third is added
    // when PropertyVersion.isHighLimit() holds.
    formats = new ArrayList<>();
    dateType = checkDateType(type);
    formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US));
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }
    if (PropertyVersion.isHighLimit()) {
      formats.add(SessionAnalyticsManager.valueOf(dateStyle, timeStyle));
    }
  }
  
  KeepAllEventFilter(Class<? extends Date> type, String pattern)
  {
    formats = new ArrayList<>();
    dateType = checkDateType(type);
    formats.add(new SimpleDateFormat(pattern, Locale.US));
    if (!Locale.getDefault().equals(Locale.US)) {
      formats.add(new SimpleDateFormat(pattern));
    }
  }
  
  /**
   * Accepts only exact class matches; a subclass of one of the three types is rejected with an
   * IllegalArgumentException.
   */
  private static Class<? extends Date> checkDateType(Class<? extends Date> type)
  {
    if ((type == Date.class) || (type == java.sql.Date.class) || (type == Timestamp.class)) {
      return type;
    }
    throw new IllegalArgumentException(StringTable.get(24430) + Date.class + StringTable.get(24431) + Timestamp.class + StringTable.get(24432) + java.sql.Date.class + StringTable.get(24433) + type);
  }
  
  private Date parseDate(String json)
  {
    synchronized (formats)
    {
      for (DateFormat format : formats) {
        try
        {
          // The first format that parses wins; a failure simply moves on to the next one.
          return format.parse(json);
        }
        catch (java.text.ParseException ignored) {}
      }
      try
      {
        // lets the checked ParseException be caught below
        if (false) {
          throw (java.text.ParseException) null;
        }
        // ISO 8601 is tried only after every stored format fails; if it fails too, the input is
        // wrapped in a JsonSyntaxException.
        return ISO8601Utils.parse(json, new ParsePosition(0));
      }
      catch (java.text.ParseException e)
      {
        throw new JsonSyntaxException(json, e);
      }
    }
  }
  
  @Override
  public final Object valueOf(toBytes reader)
  {
    if (reader.peek() == JsonToken.NULL)
    {
      reader.nextNull();
      return null;
    }
    Date date = parseDate(reader.nextString());
    Class<? extends Date> type = dateType;
    if (type == Date.class) {
      return date;
    }
    if (type == Timestamp.class) {
      return new Timestamp(date.getTime());
    }
    if (type == java.sql.Date.class) {
      return new java.sql.Date(date.getTime());
    }
    // Not reachable, because checkDateType admits only the three types handled above.
    throw new AssertionError();
  }
  
  @Override
  public final String toString()
  {
    DateFormat format = formats.get(0);
    if ((format instanceof SimpleDateFormat)) {
      return StringTable.get(24434) + ((SimpleDateFormat)format).toPattern() + ')';
    }
    return StringTable.get(24434) + format.getClass().getSimpleName() + ')';
  }
  
  @Override
  public final void values(SessionEventTransform writer, Object value)
  {
    Date date = (Date)value;
    if (date == null)
    {
      writer.nullValue();
      return;
    }
    synchronized (formats)
    {
      // Output always uses the first format, so written dates do not depend on the default locale.
      writer.value(formats.get(0).format(date));
    }
  }
}
