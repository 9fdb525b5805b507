package o;

/**
 * A coroutine run for its effect alone. A failure that its parent does not take goes to the
 * context's exception handling.
 */
public class PostponeTransactionDetailItemOutput extends ApplicationInitPopupInfo<UnitValue> {
    public PostponeTransactionDetailItemOutput(SimpleInputView parentContext, boolean active) {
        super(parentContext, active);
    }

    @Override
    protected void handleError(Throwable error, boolean handled) {
        if (!handled) {
            SwitchAvailableForCustomerMobileOutput.handleException(getContext(), error);
        }
    }
}
