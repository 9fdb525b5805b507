package o;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

import hooks.android.StringTable;

public final class TimeFormatter {
  /**
   * The Play services client version code without its last three digits; integer division turns
   * 12451000 into "12451" before the replacement.
   */
  public static final String timeSeconds = String.valueOf(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE / 1000).replaceAll(StringTable.get(15729), StringTable.get(15730));
  public static final String formattedTime;

  static {
    String seconds = String.valueOf(timeSeconds);
    String prefix = StringTable.get(15731);
    // If no digits remain, the prefix alone is used.
    formattedTime = seconds.length() != 0 ? prefix.concat(seconds) : new String(prefix);
  }
}
