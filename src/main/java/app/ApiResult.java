package app;

/**
 * The result of an API call.
 */
public interface ApiResult extends com.google.android.gms.common.api.Result {
}
