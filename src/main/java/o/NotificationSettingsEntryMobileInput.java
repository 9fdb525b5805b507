package o;

public abstract interface NotificationSettingsEntryMobileInput<V>
  extends AtmSearchListMobileInput<V>
{
  /**
   * Fixes the ATMSearchDetailMobileInput type argument to setEFTOverTime.
   */
  public static abstract interface values<V>
    extends ATMSearchDetailMobileInput<setEFTOverTime>
  {}
}
