package app;

import com.google.android.gms.common.ConnectionResult;

import java.util.Set;

/**
 * The keys a screen registered with ApiManager; a connection failure of one of them goes to the
 * screen to resolve.
 */
public interface ApiRegistration {
    Set<ApiKey<?>> getApiKeys();

    void report(ConnectionResult result, int clientId);
}
