/*
 * Abstract base whose getCard passes all three arguments to
 * AccountBalancesMobileOutput.getDefault().getCard; subscribe is left to subclasses. The public
 * constructor ignores its byte.
 */
package o;

public abstract class AtmBranchDetailMobileOutput extends setCardFinanceInfoList implements AssetsAndDebtsDetailLabelValueListContainer {
   private AtmBranchDetailMobileOutput() {
   }

   @Override
   public ATMCardMobileOutput getCard(long timeMillis, Runnable task, SimpleInputView context) {
      return AccountBalancesMobileOutput.getDefault().getCard(timeMillis, task, context);
   }

   public AtmBranchDetailMobileOutput(byte marker) {
      this();
   }
}
