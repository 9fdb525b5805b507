package app;

/**
 * The result of an API call.
 */
public interface ApiResult extends o.CallResult {
}
