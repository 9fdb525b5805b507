package o;

import com.google.android.gms.common.api.Result;

/**
 * A pending call's result: its status, as play-services' Result carries it.
 */
public interface CallResult extends Result {
}
