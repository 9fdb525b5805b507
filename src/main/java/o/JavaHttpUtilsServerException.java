package o;

/**
 * Both methods only delegate to static calls on ATMCardMobileModelOutput and hold no state.
 */
public final class JavaHttpUtilsServerException implements GTDialog {
  @Override
  public final SwitchRecordMobileOutput getPreviousRecord() {
    return ATMCardMobileModelOutput.values();
  }
  
  @Override
  public final SwitchRecordMobileOutput getCurrentRecord() {
    return ATMCardMobileModelOutput.valueOf();
  }
}
