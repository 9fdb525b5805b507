/*
 * Completion handler tied to an `OutputMobileData` target. A delivered value finishes the target
 * with null and an error finishes it with the throwable. When that finish returns false and the
 * error is not flagged as handled, the error goes to the context's exception handler.
 */
package o;

final class CurrencyMobileOutput<E> extends CalendarMobileMarkOutput implements DataItems<E> {
    @Override
    public final OutputMobileData outputData() {
        return (OutputMobileData) (CalendarMobileDashboardAnnouncementsOutput) this;
    }

    @Override
    public final void handleValue(Object obj) {
        ((OutputMobileData) getTarget()).finish(null);
    }

    public CurrencyMobileOutput(SimpleInputView atomicOp, CalendarMobileDashboardAnnouncementsOutput atomicMarkableReference) {
        super(atomicOp, atomicMarkableReference);
    }

    @Override
    public final boolean isActive() {
        return super.isActive();
    }

    @Override
    public final void handleError(Throwable th, boolean z) {
        // `z` true means the error is already handled elsewhere, so a rejected finish is not
        // reported again.
        if (!getTarget().finish(th) && !z) {
            SwitchAvailableForCustomerMobileOutput.handleException(getContext(), th);
        }
    }
}
