/*
 * Defines a result that becomes available later: subclasses report whether it is complete,
 * successful or canceled, expose the result or exception, and register completion and cancellation
 * callbacks that run on a given executor. Every registration and continuation method returns an
 * AsyncOperation so calls can be chained, and continuations switch to a new result type. The
 * abstract members are the minimum a subclass must supply, while the success, failure and
 * continuation methods are optional.
 */
package o;

import java.util.concurrent.Executor;

import hooks.android.StringTable;

/**
 * An asynchronous operation whose outcome can be queried and observed through callbacks.
 * Methods that are not overridden throw {@link UnsupportedOperationException}.
 *
 * @param <TResult> the type of the operation's result
 */
public abstract class AsyncOperation<TResult> {

  public abstract boolean isSuccessful();

  public abstract TResult getResult();

  public abstract Exception getException();

  /**
   * Takes a VersionedParcelParcelException as its listener, the same type that
   * addOnCanceledListener accepts.
   */
  public AsyncOperation<TResult> onFailureExecutor(Executor executor, VersionedParcelParcelException e) {
    throw new UnsupportedOperationException(StringTable.get(19568));
  }

  public AsyncOperation<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
    throw new UnsupportedOperationException(StringTable.get(19572));
  }

  public abstract boolean isCanceled();

  public AsyncOperation<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener) {
    throw new UnsupportedOperationException(StringTable.get(19571));
  }

  public abstract AsyncOperation<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<? super TResult> listener);

  public abstract boolean isComplete();

  public abstract <X extends Throwable> TResult getResultOrThrow(Class<X> exceptionType);

  public abstract AsyncOperation<TResult> addOnCanceledListener(Executor executor, VersionedParcelParcelException listener);

  /**
   * The two Task-named continuations take a SuccessContinuation, while the Value and plain
   * executor variants take a ParcelImpl.
   */
  public <TContinuationResult> AsyncOperation<TContinuationResult> continueWithTask(SuccessContinuation<TResult, TContinuationResult> continuation) {
    throw new UnsupportedOperationException(StringTable.get(19570));
  }

  public <TContinuationResult> AsyncOperation<TContinuationResult> continueWithValue(ParcelImpl<TResult, TContinuationResult> continuation) {
    throw new UnsupportedOperationException(StringTable.get(19573));
  }

  /**
   * Here the ParcelImpl yields an AsyncOperation, whereas in continueWithExecutorValue it yields a
   * plain value.
   */
  public <TContinuationResult> AsyncOperation<TContinuationResult> continueWithExecutor(Executor executor, ParcelImpl<TResult, AsyncOperation<TContinuationResult>> continuation) {
    throw new UnsupportedOperationException(StringTable.get(19566));
  }

  public <TContinuationResult> AsyncOperation<TContinuationResult> continueWithExecutorTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation) {
    throw new UnsupportedOperationException(StringTable.get(19567));
  }

  public <TContinuationResult> AsyncOperation<TContinuationResult> continueWithExecutorValue(Executor executor, ParcelImpl<TResult, TContinuationResult> continuation) {
    throw new UnsupportedOperationException(StringTable.get(19569));
  }

}
