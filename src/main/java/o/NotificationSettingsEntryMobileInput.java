package o;

public abstract interface NotificationSettingsEntryMobileInput<V>
  extends AtmSearchListMobileInput<V>
{
  /**
   * Fixes the ATMSearchDetailMobileInput type argument to UnitValue.
   */
  public static abstract interface values<V>
    extends ATMSearchDetailMobileInput<UnitValue>
  {}
}
