/*
 * Holds a title, a start date, an optional end date, two text lines, extra lines and a footer, and
 * renders them as newline-separated text. The constructor parses the date strings through
 * parseDate with shared static formats. It also records whether each date string was date-only,
 * and toDisplayText uses that flag to pick date or date-time formatting.
 */
package o;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import hooks.android.StringTable;

/**
 * Defines a message containing a date interval, where the
 * start and end date parts are formatted according to the locale.
 */
public final class DateRangeMessage extends DisplayResult {

  /**
   * The whole input must match this pattern before any length-based parsing; otherwise parseDate
   * throws ParseException.
   */
  private static final Pattern DATE_PATTERN = Pattern.compile(StringTable.get(22589));

  private final Date startDate;
  private final Date endDate;
  private final boolean startDateOnly;
  private final boolean endDateOnly;

  private final String title;
  private final String line1;
  private final String line2;
  private final String[] lines;
  private final String footer;

  /**
   * Parser for 8-character date-only strings; the static block below gives it its own time zone.
   */
  private static final DateFormat DATE_FORMAT = new SimpleDateFormat(StringTable.get(22590), Locale.ENGLISH);

  static {
    DATE_FORMAT.setTimeZone(TimeZone.getTimeZone(StringTable.get(22591)));
  }

  /**
   * Parser for date-time strings; it uses the JVM default time zone because none is set on it.
   */
  private static final DateFormat DATE_TIME_FORMAT = new SimpleDateFormat(StringTable.get(22592), Locale.ENGLISH);

  /**
   * startDate is required because it is always parsed and its length read; endDate may be null. A
   * ParseException is rethrown as IllegalArgumentException.
   */
  public DateRangeMessage(String title, String startDate, String endDate, String line1, String line2, String[] lines, String footer) {
    this.title = title;

    try {
      this.startDate = parseDate(startDate);
      this.endDate = endDate == null ? null : parseDate(endDate);
    } catch (ParseException pe) {
      throw new IllegalArgumentException(pe.toString());
    }

    // Uses the same length-8 test that parseDate uses to choose the date-only format.
    this.startDateOnly = startDate.length() == 8;
    this.endDateOnly = endDate != null && endDate.length() == 8;

    this.line1 = line1;
    this.line2 = line2;
    this.lines = lines;
    this.footer = footer;
  }

  private static Date parseDate(final String date) throws ParseException {
    if (!DATE_PATTERN.matcher(date).matches()) {
      throw new ParseException(date, 0);
    }
    // Length picks the parser: 8 means date only; 16 ending in 'Z' means the first 15 characters
    // are parsed as date-time and then shifted; anything else goes to the date-time format
    // directly.
    if (date.length() == 8) {
      return DATE_FORMAT.parse(date);
    } else if (date.length() == 16 && date.charAt(15) == 'Z') {
      // Trailing 'Z': shift the parsed time by the local zone and DST offsets
      final Date gmtTime = DATE_TIME_FORMAT.parse(date.substring(0, 15));
      final Calendar calendar = new GregorianCalendar();
      // Adds the default zone's raw offset, then the DST offset found at the shifted time.
      // Example: a +1h zone in DST adds 2h in total.
      final long time = gmtTime.getTime() + calendar.get(Calendar.ZONE_OFFSET);
      calendar.setTime(new Date(time));
      return new Date(time + calendar.get(Calendar.DST_OFFSET));
    } else {
      return DATE_TIME_FORMAT.parse(date);
    }
  }

  @Override
  public String toDisplayText() {
    final StringBuilder result = new StringBuilder(100);

    // title
    String temp = title;
    if (temp != null && temp.length() > 0) {
      if (result.length() > 0) {
        result.append('\n');
      }
      result.append(temp);
    }

    // start date
    boolean dateOnly = startDateOnly;
    Date date = startDate;
    // Date-only values use the default locale's MEDIUM date style; other values use MEDIUM date
    // and time.
    temp =
        date == null ? null : (dateOnly ? DateFormat.getDateInstance(DateFormat.MEDIUM) : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)).format(date);
    if (temp != null && temp.length() > 0) {
      if (result.length() > 0) {
        result.append('\n');
      }
      result.append(temp);
    }

    // end date
    dateOnly = endDateOnly;
    date = endDate;
    temp =
        date == null ? null : (dateOnly ? DateFormat.getDateInstance(DateFormat.MEDIUM) : DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM)).format(date);
    if (temp != null && temp.length() > 0) {
      if (result.length() > 0) {
        result.append('\n');
      }
      result.append(temp);
    }

    // first line
    temp = line1;
    if (temp != null && temp.length() > 0) {
      if (result.length() > 0) {
        result.append('\n');
      }
      result.append(temp);
    }

    // second line
    temp = line2;
    if (temp != null && temp.length() > 0) {
      if (result.length() > 0) {
        result.append('\n');
      }
      result.append(temp);
    }

    // remaining lines
    String[] lines = this.lines;
    // The extra lines are appended by the inherited appendLines, between line2 and the footer.
    appendLines(lines, result);

    // footer
    temp = footer;
    if (temp != null && temp.length() > 0) {
      if (result.length() > 0) {
        result.append('\n');
      }
      result.append(temp);
    }

    return result.toString();
  }

}
