package o;

/**
 * Cancels the call when the continuation waiting for it is cancelled.
 */
final class CallSuspension$1 implements FaqActivity<Throwable, setEFTOverTime> {
    private final getBatchPeriodMillis<?> call;

    CallSuspension$1(getBatchPeriodMillis<?> call) {
        this.call = call;
    }

    @Override
    public setEFTOverTime invoke(Throwable cause) {
        call.cancel();
        return setEFTOverTime.INSTANCE;
    }
}
