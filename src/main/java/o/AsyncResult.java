/*
 * Declares a result of asynchronous work that can be asked whether it completed, succeeded or was
 * canceled, and for its value or exception. It also takes success and failure listeners, each with
 * or without an executor, and every add method returns an AsyncResult so calls can be chained.
 */
package o;

import java.util.concurrent.Executor;

import hooks.android.StringTable;

public abstract class AsyncResult<TResult> {
    public abstract AsyncResult<TResult> addOnFailureListener(Executor executor, FailureListener listener);

    public abstract AsyncResult<TResult> addOnFailureListener(FailureListener listener);

    /**
     * Subclasses that do not override this throw UnsupportedOperationException, so completion
     * listeners work only where a subclass supports them.
     */
    public AsyncResult<TResult> addOnCompleteListener(Executor executor, CompleteListener<TResult> listener) {
        throw new UnsupportedOperationException(StringTable.getString(16299));
    }

    public abstract AsyncResult<TResult> addOnSuccessListener(SuccessListener<TResult> listener);

    public abstract AsyncResult<TResult> addOnSuccessListener(Executor executor, SuccessListener<TResult> listener);

    public abstract Exception getException();

    public abstract TResult getResult();

    public abstract boolean isCanceled();

    public abstract boolean isComplete();

    public abstract boolean isSuccessful();
}
