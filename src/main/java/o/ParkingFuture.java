/*
 * A future whose getValue blocks the calling thread until completion, then reads the result.
 * getValue parks the waiter, counted against the optional outcome and bounded by its deadline,
 * until isDone holds, while afterComplete unparks that waiter when completion happens on another
 * thread. After waking, the shared state is read through
 * TransAccountMobileModelOutputForCardView.stateUpdater: pending actions are performed first, and
 * a wrapped error is thrown instead of returned.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.LockSupport;

final class ParkingFuture<T> extends ApplicationInitPopupInfo<T> {
  private final Thread waiter;
  private final AccountActivityPeriodOutput outcome;

  public ParkingFuture(SimpleInputView parent, Thread waiter, AccountActivityPeriodOutput outcome) {
    super(parent, true);
    this.waiter = waiter;
    this.outcome = outcome;
  }

  @Override
  protected final void afterComplete(Object callbackExecutor) {
    // Completion on the waiter's own thread needs no unpark; otherwise unpark happens only when
    // the taskWrapper check yields null.
    boolean isWaiter = CardChangePinActivity.areEqual(Thread.currentThread(), waiter);
    if (!isWaiter && (BaseTransactionConfirmOutput.taskWrapper != null ? UnitValue.INSTANCE : null) == null) {
      LockSupport.unpark(waiter);
    }
  }

  @Override
  protected final boolean isInterruptible() {
    return true;
  }

  public final T getValue() {
    try {
      if (outcome != null) {
        AccountActivityPeriodOutput.incrementCounterFor(outcome);
      }
      try {
        for (;;) {
          // An interrupt marks the future failed with the same exception before throwing it.
          if (Thread.interrupted()) {
            InterruptedException ex = new InterruptedException();
            fail(ex);
            throw ex;
          }
          AccountActivityPeriodOutput current = outcome;
          // Without an outcome the park is bounded only by Long.MAX_VALUE nanoseconds; isDone is
          // rechecked after every wakeup, since a park may return early.
          long deadline = current != null ? current.pollTask() : Long.MAX_VALUE;
          boolean done = isDone();
          if (!done) {
            if ((BaseTransactionConfirmOutput.taskWrapper != null ? UnitValue.INSTANCE : null) == null) {
              LockSupport.parkNanos(this, deadline);
            }
            continue;
          }
          break;
        }
      } finally {
        // Runs even when waiting throws, so every increment above is matched by a decrement.
        if (outcome != null) {
          AccountActivityPeriodOutput.decrementCounterFor(outcome);
        }
      }
      AtomicReferenceFieldUpdater updater =
          TransAccountMobileModelOutputForCardView.stateUpdater;
      Object value;
      for (;;) {
        value = updater.get(this);
        // Pending actions are performed and the state re-read until a final value or error
        // remains.
        if (value instanceof MoneyTranferUpcomingHistoryPeriodOutput) {
          ((MoneyTranferUpcomingHistoryPeriodOutput) value).perform(this);
          continue;
        }
        value = TransCardMobileOutput.unwrapState(value);

        ExternalLoginPopupInfoOutput error = value instanceof ExternalLoginPopupInfoOutput
            ? (ExternalLoginPopupInfoOutput) value
            : null;
        if (error != null) {
          throw error.cause;
        }
        return (T) value;
      }
    } catch (Throwable thrown) {
      // Any throwable, checked or not, leaves unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <X extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws X {
    throw (X) thrown;
  }
}
