package o;

/**
 * Cancels the call when the continuation waiting for it is cancelled.
 */
final class CallSuspension$1 implements FaqActivity<Throwable, UnitValue> {
    private final getBatchPeriodMillis<?> call;

    CallSuspension$1(getBatchPeriodMillis<?> call) {
        this.call = call;
    }

    @Override
    public UnitValue invoke(Throwable cause) {
        call.cancel();
        return UnitValue.INSTANCE;
    }
}
