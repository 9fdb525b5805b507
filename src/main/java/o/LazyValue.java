package o;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import hooks.android.StringTable;

/**
 * Several threads may run compute() at once. Only the first stored result is kept, and every
 * caller returns it.
 */
@SuppressWarnings("unchecked")
public abstract class LazyValue<T> extends SharedOperation {
  private volatile Object _consensus = OperationMarkers.UNDECIDED;
  /**
   * The name passed must be a volatile Object field declared in LazyValue, or class initialization
   * fails.
   */
  private static final AtomicReferenceFieldUpdater<LazyValue, Object> resultUpdater =
      AtomicReferenceFieldUpdater.newUpdater(LazyValue.class, Object.class, StringTable.get(17009));

  /**
   * Decides the result once: the first computed value is stored atomically, and every call
   * passes the stored value to {@link #onResult} and returns it.
   *
   * @param lazy The value to compute for.
   * @return The stored result.
   */
  @Override
  public final Object perform(Object lazy) {
    Object result_ = resultUpdater.get(this);
    if (result_ == OperationMarkers.UNDECIDED) {
      Object computed = compute((T) lazy);
      if (DebugFlags.assertionsEnabled()) {
        if (computed == OperationMarkers.UNDECIDED) {
          throw new AssertionError();
        }
      }
      // Re-read so a thread that already lost the race skips the compare-and-set.
      result_ = resultUpdater.get(this);
      if (result_ == OperationMarkers.UNDECIDED) {
        Object current;
        do {
          current = OperationMarkers.UNDECIDED;
          if (resultUpdater.compareAndSet(this, current, computed)) {
            result_ = computed;
            onResult((T) lazy, result_);
            return result_;
          }
        } while (resultUpdater.get(this) == current);
        result_ = resultUpdater.get(this);
      }
    }
    // onResult also runs for callers that lost the race, always with the stored value.
    onResult((T) lazy, result_);
    return result_;
  }

  /**
   * Computes a candidate result; only the first stored candidate is kept.
   *
   * @return the computed result
   */
  public abstract Object compute(T lazy);

  public abstract void onResult(T lazy, Object result_);
}
