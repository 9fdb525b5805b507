package app;

/**
 * A result of type R that is still to come.
 */
public abstract class PendingApiResult<R extends ApiResult> {
}
