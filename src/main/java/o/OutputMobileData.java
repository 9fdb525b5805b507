/*
 * Contract that accepts elements through put with an observer or through tryPut, and that finishes
 * with a Throwable.
 */
package o;

public interface OutputMobileData<E> {
    boolean finish(Throwable error);

    boolean isFinished();

    InvoiceContractPartMobileOutput<E, OutputMobileData<E>> getValue();

    void onFinished(FaqActivity<? super Throwable, UnitValue> handler);

    Object put(E element, Resumable<? super UnitValue> observer);

    Object tryPut(E element);
}
