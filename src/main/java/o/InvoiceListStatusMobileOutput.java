/*
 * Contract for a suspendable wait paired with cancellation.
 */
package o;

public interface InvoiceListStatusMobileOutput {
    Object await(Resumable<? super UnitValue> continuation);

    void cancel();
}
