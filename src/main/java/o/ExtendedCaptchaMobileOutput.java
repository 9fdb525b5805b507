package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CancellationException;

/**
 * A dispatcher that runs tasks through a Handler, on its looper's thread. The immediate one (from
 * getResult) runs a task at once when it is already on that thread.
 */
public final class ExtendedCaptchaMobileOutput extends AtmBranchDetailMobileOutput {
    private static final long MAX_DELAY = Long.MAX_VALUE / 2 / 1000000;

    private final Handler handler;
    private final boolean invokeImmediately;
    private volatile ExtendedCaptchaMobileOutput immediate;

    public ExtendedCaptchaMobileOutput(Handler handler) {
        this(handler, false);
    }

    private ExtendedCaptchaMobileOutput(Handler handler, boolean invokeImmediately) {
        super((byte) 0);
        this.handler = handler;
        this.invokeImmediately = invokeImmediately;
    }

    @Override
    public setCardFinanceInfoList getResult() {
        if (invokeImmediately) {
            return this;
        }
        ExtendedCaptchaMobileOutput result = immediate;
        if (result == null) {
            result = new ExtendedCaptchaMobileOutput(handler, true);
            immediate = result;
        }
        return result;
    }

    @Override
    public boolean isDispatchNeeded(SimpleInputView context) {
        return !invokeImmediately || Looper.myLooper() != handler.getLooper();
    }

    @Override
    public void dispatch(SimpleInputView context, Runnable block) {
        if (!handler.post(block)) {
            cancelOnRejection(context, block);
        }
    }

    @Override
    public void subscribe(long timeMillis, final setNoMessageContainerList<? super UnitValue> continuation) {
        final Runnable block = () -> continuation.resume(this, UnitValue.INSTANCE);
        if (handler.postDelayed(block, Math.min(timeMillis, MAX_DELAY))) {
            FaqActivity<Throwable, UnitValue> onCancel = cause -> {
                handler.removeCallbacks(block);
                return UnitValue.INSTANCE;
            };
            continuation.values(onCancel);
        } else {
            cancelOnRejection(continuation.getContext(), block);
        }
    }

    @Override
    public ATMCardMobileOutput getCard(long timeMillis, final Runnable task, SimpleInputView context) {
        if (handler.postDelayed(task, Math.min(timeMillis, MAX_DELAY))) {
            return () -> handler.removeCallbacks(task);
        }
        cancelOnRejection(context, task);
        return AtmConnectedAccountMobileOutput.INSTANCE;
    }

    /** The looper has quit: the context's job is cancelled and the task runs elsewhere. */
    private void cancelOnRejection(SimpleInputView context, Runnable block) {
        GarantiBranchesListMobileModelOutput job = context.get(GarantiBranchesListMobileModelOutput.KEY);
        if (job instanceof TransAccountMobileModelOutputForCardView) {
            ((TransAccountMobileModelOutputForCardView) job).fail(new CancellationException("The task was rejected, the handler underlying the dispatcher '" + this + "' was closed"));
        }
        FallbackScheduler.instance.dispatch(context, block);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExtendedCaptchaMobileOutput && ((ExtendedCaptchaMobileOutput) other).handler == handler;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(handler);
    }

    @Override
    public String toString() {
        return invokeImmediately ? handler + ".immediate" : handler.toString();
    }
}
