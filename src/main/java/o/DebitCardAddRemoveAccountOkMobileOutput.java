/*
 * A SimpleInputView element that derives state of type S from a context and restores it later.
 */
package o;

public interface DebitCardAddRemoveAccountOkMobileOutput<S> extends SimpleInputView.Element {
   S updateState(SimpleInputView context);

   void restoreState(S state);
}
