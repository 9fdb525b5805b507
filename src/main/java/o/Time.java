/*
 * Keeps shared singletons: a marker built from a table string, and cached wrappers for null and
 * Boolean.TRUE that of() hands out instead of allocating.
 */
package o;

import hooks.android.StringTable;

public final class Time {
  private static final MoneyTransferUpcomingHistoryMobileOutput MARKER = new MoneyTransferUpcomingHistoryMobileOutput(StringTable.get(17189));

  public static final MoneyTransferUpcomingHistoryMobileOutput getMarker() {
    return MARKER;
  }

  private static final CardEExtreCancelOkMobileOutput NULL_VALUE = new CardEExtreCancelOkMobileOutput(null);

  private static final CardEExtreCancelOkMobileOutput TRUE_VALUE = new CardEExtreCancelOkMobileOutput(Boolean.TRUE);

  public static final CardEExtreCancelOkMobileOutput of(Object value) {
    // null maps to NULL_VALUE, and a value matched against Boolean.TRUE maps to TRUE_VALUE. Every
    // other value gets a fresh wrapper on each call.
    return value == null ? NULL_VALUE : (CardChangePinActivity.getCharacterSetECIByName(value, Boolean.TRUE)) ? TRUE_VALUE : new CardEExtreCancelOkMobileOutput(value);
  }

  /**
   * The declared return type is Void, but the method always throws, so it can stand where an
   * expression is required.
   */
  public static final Void unsupported() {
    throw new UnsupportedOperationException(StringTable.get(17190));
  }
}
