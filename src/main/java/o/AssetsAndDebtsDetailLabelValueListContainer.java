/*
 * Declares two operations keyed by a millisecond value: one given a continuation, one given a
 * Runnable and context.
 */
package o;

public interface AssetsAndDebtsDetailLabelValueListContainer {
   void subscribe(long timeMillis, setNoMessageContainerList<? super UnitValue> continuation);

   ATMCardMobileOutput getCard(long timeMillis, Runnable task, SimpleInputView context);
}
