package o;

/**
 * A coroutine that is also a channel: each channel call goes to its target channel.
 */
public class CalendarMobileMarkOutput<E> extends ApplicationInitPopupInfo<UnitValue> implements CalendarMobileDashboardAnnouncementsOutput<E> {
    private final CalendarMobileDashboardAnnouncementsOutput<E> target;

    public CalendarMobileMarkOutput(SimpleInputView context, CalendarMobileDashboardAnnouncementsOutput<E> target) {
        super(context, true);
        this.target = target;
    }

    public final CalendarMobileDashboardAnnouncementsOutput<E> getTarget() {
        return target;
    }

    @Override
    public final boolean finish(Throwable error) {
        return target.finish(error);
    }

    @Override
    public final boolean isFinished() {
        return target.isFinished();
    }

    @Override
    public final InvoiceContractPartMobileOutput<E, OutputMobileData<E>> getValue() {
        return target.getValue();
    }

    @Override
    public final void onFinished(FaqActivity<? super Throwable, UnitValue> handler) {
        target.onFinished(handler);
    }

    @Override
    public final Object put(E element, Resumable<? super UnitValue> observer) {
        return target.put(element, observer);
    }

    @Override
    public final Object tryPut(E element) {
        return target.tryPut(element);
    }

    @Override
    public final Object receive(Resumable<? super E> observer) {
        return target.receive(observer);
    }
}
