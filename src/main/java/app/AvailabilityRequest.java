package app;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * Asks ApiManager how the connections of some keys stand; each key is answered once, with the
 * endpoint's name on success.
 */
public interface AvailabilityRequest {
    Set<ApiKey<?>> getApiKeys();

    void onResult(ApiKey<?> key, ConnectionResult result, String endpoint);
}
