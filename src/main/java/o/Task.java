package o;

import java.util.concurrent.Executor;

/**
 * The result of work that finishes later. isDone tells that it finished, isComplete that it
 * finished with a result, isCanceled that it was canceled; listeners hear of the outcome.
 */
public abstract class Task<TResult> {

    public abstract Task<TResult> addOnFailureListener(OnFailureListener listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<TResult> listener);

    public abstract Task<TResult> addOnCompleteListener(Executor executor, OnCompleteListener<TResult> listener);

    public abstract Task<TResult> addOnCanceledListener(Executor executor, VersionedParcelParcelException listener);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(ParcelImpl<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWith(Executor executor, ParcelImpl<TResult, TContinuationResult> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> continueWithTask(Executor executor, ParcelImpl<TResult, Task<TContinuationResult>> continuation);

    public abstract <TContinuationResult> Task<TContinuationResult> onSuccessTask(Executor executor, SuccessContinuation<TResult, TContinuationResult> continuation);

    public abstract boolean isComplete();

    public abstract boolean isDone();

    public abstract boolean isCanceled();

    public abstract TResult getResult();

    public abstract Exception getException();
}
