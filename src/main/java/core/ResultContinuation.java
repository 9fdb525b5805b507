package core;

import org.json.JSONException;

import o.AsyncResult;

/**
 * Interface for chaining the result of {@link AsyncResult} objects together.
 * @param <TResult> Result type of the original task
 * @param <TContinuationResult> Result type of the chained task
 */
public interface ResultContinuation<TResult, TContinuationResult> {
  /**
   * Method responsible for chaining the result of tasks together.
   * @param task result of the original task
   * @return An AsyncResult that wraps the TContinuationResult that resulted from handling the result.
   */
  AsyncResult<TContinuationResult> then(TResult task) throws JSONException;
}
