package o;

import android.os.DeadObjectException;

/**
 * The service provider of a ConnectionClient: its remote service while it is connected.
 */
final class ClientServiceProvider implements ServiceProvider<RemoteService> {
    private final ConnectionClient client;

    ClientServiceProvider(ConnectionClient client) {
        this.client = client;
    }

    @Override
    public final void checkConnected() {
        if (!this.client.isConnected()) {
            throw new IllegalStateException("not connected");
        }
    }

    @Override
    public final RemoteService getService() throws DeadObjectException {
        // getService throws DeadObjectException when the connection is lost and
        // IllegalStateException when it was never made.
        return (RemoteService) this.client.getService();
    }
}
