package o;

import hooks.android.StringTable;

public final class TimeFormatter {
  /**
   * Integer division drops milliseconds; 12345 ms becomes "12" before the replacement.
   */
  public static final String timeSeconds = String.valueOf(MetadataRepoNode.timeMillis / 1000).replaceAll(StringTable.get(15729), StringTable.get(15730));
  public static final String formattedTime;

  static {
    String seconds = String.valueOf(timeSeconds);
    String prefix = StringTable.get(15731);
    // If no digits remain, the prefix alone is used.
    formattedTime = seconds.length() != 0 ? prefix.concat(seconds) : new String(prefix);
  }
}
