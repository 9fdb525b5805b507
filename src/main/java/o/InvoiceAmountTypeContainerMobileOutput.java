/*
 * Contract for receiving values, matching two objects, taking a context and exposing a key.
 */
package o;

public interface InvoiceAmountTypeContainerMobileOutput<R> {
    void onValue(Object obj);

    boolean matches(Object obj, Object obj2);

    void setContext(ATMCardMobileOutput context);

    SimpleInputView getKey();
}
