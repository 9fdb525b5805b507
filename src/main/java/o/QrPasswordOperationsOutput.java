/*
 * Declares a target accessor and three methods returning BaseAppStepActivity values, each with
 * different type arguments.
 */
package o;

public interface QrPasswordOperationsOutput {
    BaseAppStepActivity<Object, InvoiceAmountTypeContainerMobileOutput<?>, Object, UnitValue> invoke();

    Object getTarget();

    BaseAppStepActivity<Object, Object, Object, Object> read();

    BaseAppStepActivity<InvoiceAmountTypeContainerMobileOutput<?>, Object, Object, FaqActivity<Throwable, UnitValue>> values();
}
