package app;

import android.content.ServiceConnection;

import java.util.concurrent.Executor;

/**
 * Binds service connections by key, so that every connection bound with one key shares one
 * binding.
 */
abstract class ConnectionSupervisor
{
    protected abstract void bindServiceInternal(ConnectionKey key, ServiceConnection connection, String tag);

    protected abstract boolean bindServiceWithExecutor(ConnectionKey key, ServiceConnection connection, String tag, Executor executor);
}
