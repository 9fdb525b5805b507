/*
 * The app's copy of the Play services client under the name the obfuscated code gives it: a thin wrapper over
 * the real GoogleApiClient of play-services-base.
 */
package compat;

import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.ArrayList;
import java.util.List;

public class ApiClient {

    public interface ConnectionCallbacks extends GoogleApiClient.ConnectionCallbacks {
    }

    public interface OnConnectionFailedListener extends GoogleApiClient.OnConnectionFailedListener {
    }

    final GoogleApiClient client;

    ApiClient(GoogleApiClient client) {
        this.client = client;
    }

    public void connect() {
        client.connect();
    }

    public void disconnect() {
        client.disconnect();
    }

    public boolean isConnected() {
        return client.isConnected();
    }

    public boolean isConnecting() {
        return client.isConnecting();
    }

    /** True when the listener is registered for connection or connection-failure callbacks. */
    public boolean isRegistered(Object listener) {
        return (listener instanceof GoogleApiClient.ConnectionCallbacks
                && client.isConnectionCallbacksRegistered((GoogleApiClient.ConnectionCallbacks) listener))
                || (listener instanceof GoogleApiClient.OnConnectionFailedListener
                && client.isConnectionFailedListenerRegistered((GoogleApiClient.OnConnectionFailedListener) listener));
    }

    public static final class Builder {
        public final List<ConnectionCallbacks> connectionCallbacks = new ArrayList<>();
        public final List<OnConnectionFailedListener> connectionFailedListeners = new ArrayList<>();
        private final GoogleApiClient.Builder builder;

        public Builder(Context context) {
            builder = new GoogleApiClient.Builder(context);
        }

        public Builder addApi(Api<? extends Api.ApiOptions.NotRequiredOptions> api) {
            builder.addApi(api);
            return this;
        }

        public ApiClient build() {
            for (ConnectionCallbacks callbacks : connectionCallbacks) {
                builder.addConnectionCallbacks(callbacks);
            }
            for (OnConnectionFailedListener listener : connectionFailedListeners) {
                builder.addOnConnectionFailedListener(listener);
            }
            return new ApiClient(builder.build());
        }
    }
}
