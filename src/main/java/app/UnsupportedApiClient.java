/*
 * An ApiClient on which every abstract operation throws UnsupportedOperationException with one
 * fixed message, so any attempt to connect, query or dump it fails at the call. The inherited
 * execute, enqueue, getLooper and handle defaults are not overridden, so they also throw, but
 * without that message.
 */
package app;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import hooks.android.w;

public class UnsupportedApiClient extends ApiClient {
    /**
     * All eight overrides share this message, so the message alone doesn't show which method
     * failed.
     */
    private final String message = w.a(28540);

    @Override
    public final void registerConnectionFailedListener(ConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final boolean isConnected() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void connect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void disconnect() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final boolean hasConnectionCallbacks(ConnectionCallbacks connectionCallbacks) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final boolean isBound() {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        throw new UnsupportedOperationException(this.message);
    }

    @Override
    public final void unregisterConnectionFailedListener(ConnectionFailedListener connectionFailedListener) {
        throw new UnsupportedOperationException(this.message);
    }

    // The argument is ignored; every call fails with the fixed message.
    public UnsupportedApiClient(String reason) {
    }
}
