package o;

import android.graphics.Color;

import hooks.android.StringTable;

public final class ColorValueParser {

  /** Parses a color string, or returns null and reports the error if it is not a valid color. */
  public static Integer parseColor(String colorRefValue) {
    // Null is rejected before parsing, so it never reaches Color.parseColor.
    CardChangePinActivity.checkParameterNotNull(colorRefValue, StringTable.get(14225));
    Integer resValue = null;
    try {
      resValue = Color.parseColor(colorRefValue);
    } catch (IllegalArgumentException e) {
      // The report carries both the input and the exception message, so a bad value can be traced.
      ReporterRegistry.INSTANCE.getReporter().report(new StringBuilder(StringTable.get(14226)).append(colorRefValue).append(StringTable.get(14227)).append(e.getMessage()).toString());
    }
    return resValue;
  }
}
