package o;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * The o copy's name for play-services' GoogleApiClient (getLooper and the rest come from it).
 */
public abstract class ApiClient extends GoogleApiClient {
}
