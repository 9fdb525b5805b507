package o;

final class CurrencyMobileOutput<E> extends CalendarMobileMarkOutput implements DataItems<E> {
    @Override
    public final OutputMobileData asOutput() {
        return (OutputMobileData) (CalendarMobileDashboardAnnouncementsOutput) this;
    }

    @Override
    public final void onFinished(Object obj) {
        ((OutputMobileData) getTarget()).onError(null);
    }

    public CurrencyMobileOutput(SimpleInputView atomicOp, CalendarMobileDashboardAnnouncementsOutput atomicMarkableReference) {
        super(atomicOp, atomicMarkableReference);
    }

    @Override
    public final boolean isRunning() {
        return super.isRunning();
    }

    @Override
    public final void onFailed(Throwable th, boolean z) {
        // The handler sees the error only when the target refuses it and z is false.
        if (!getTarget().onError(th) && !z) {
            SwitchAvailableForCustomerMobileOutput.handleException(getContext(), th);
        }
    }
}
