/*
 * Contract for a suspendable wait, a completion check and a reset that takes an object.
 */
package o;

public interface InvoiceInfoMobileOutput {
    Object await(Resumable<? super UnitValue> continuation);

    boolean isDone();

    void reset(Object obj);
}
