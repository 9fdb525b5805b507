package o;

/**
 * A channel: elements put on one side are received on the other, in order. Its put side has the
 * members of OutputMobileData.
 */
public interface CalendarMobileDashboardAnnouncementsOutput<E> {
    boolean finish(Throwable error);

    boolean isFinished();

    InvoiceContractPartMobileOutput<E, OutputMobileData<E>> getValue();

    void onFinished(FaqActivity<? super Throwable, UnitValue> handler);

    Object put(E element, Resumable<? super UnitValue> observer);

    Object tryPut(E element);

    /**
     * The next element, or COROUTINE_SUSPENDED while there is none (observer then gets it). Once
     * the channel is finished and empty, the call fails with ClosedReceiveChannelException, or with
     * the error the channel was finished with.
     */
    Object receive(Resumable<? super E> observer);
}
