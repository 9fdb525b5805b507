package o;

/**
 * Both methods only delegate to static calls on ATMCardMobileModelOutput and hold no state: the
 * previous record is the blocking-work (IO) dispatcher, the current one the CPU-work (Default) one.
 */
public final class JavaHttpUtilsServerException implements GTDialog {
  @Override
  public final SwitchRecordMobileOutput getPreviousRecord() {
    return ATMCardMobileModelOutput.getThirdModel();
  }
  
  @Override
  public final SwitchRecordMobileOutput getCurrentRecord() {
    return ATMCardMobileModelOutput.getFirstModel();
  }
}
