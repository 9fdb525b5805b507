package o;

/**
 * Root of the set helper classes (QuickMoneyTransferDescriptionInputView, RadioButtonView).
 */
public class SetUtilsBase {
}
