package app;

import java.util.concurrent.Executor;

import core.ResultContinuation;

/**
 * An o.AsyncResult that can also be continued: the continuation runs on the given executor with
 * this result's value once it succeeds, and its own result becomes the returned one.
 */
public abstract class AsyncResult<TResult> extends o.AsyncResult<TResult> {
    public abstract <TContinuationResult> AsyncResult<TContinuationResult> continueWithExecutorTask(Executor executor, ResultContinuation<TResult, TContinuationResult> continuation);
}
