package app;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import o.ApiDefinition;

/**
 * What an API client hands its connection work to: the plain state holder (o.ClientManager) or
 * the composite over a signed-in and an unsigned group of clients.
 */
public interface ClientDelegate {
    void connect();

    void disconnect();

    <A extends ApiDefinition.Client, T extends ResultHolder.ResultCallback<?, A>> T execute(T call);

    boolean isConnected();

    boolean isConnecting();

    void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);

    /**
     * Called once no sign-in listener is left: a disconnect that was waiting on them goes on.
     */
    void reset();
}
