package app;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Once the user is signed out of a client, disconnects it on the manager's handler thread.
 */
final class DisconnectCallback implements BaseGmsClient.SignOutCallbacks {
    private final ApiConnection<?> connection;

    DisconnectCallback(ApiConnection<?> connection) {
        this.connection = connection;
    }

    @Override
    public final void onSignOutComplete() {
        ApiManager.getHandler(this.connection.holder).post(() -> {
            o.ApiDefinition.Client client = ApiConnection.clientOf(this.connection);
            client.disconnect(client.getClass().getName());
        });
    }
}
