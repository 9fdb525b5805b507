package app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * One binding for one key, shared by every connection added to it. State 1 is connected, 2 is not
 * bound, 3 is binding. Callbacks run under the manager's connections lock.
 */
final class ConnectionRecord implements ServiceConnection
{
    private final ConnectionManager manager;
    private final ConnectionKey key;
    private final Map<ServiceConnection, ServiceConnection> connections = new HashMap<>();
    private int state = 2;
    private boolean bound;
    private IBinder binder;
    private ComponentName componentName;

    ConnectionRecord(ConnectionManager manager, ConnectionKey key)
    {
        this.manager = manager;
        this.key = key;
    }

    final void addConnection(ServiceConnection connection, ServiceConnection target, String tag)
    {
        connections.put(connection, target);
    }

    final void removeConnection(ServiceConnection connection, String tag)
    {
        connections.remove(connection);
    }

    final boolean hasConnection(ServiceConnection connection)
    {
        return connections.containsKey(connection);
    }

    final boolean isIdle()
    {
        return connections.isEmpty();
    }

    final boolean isBound()
    {
        return bound;
    }

    final int getState()
    {
        return state;
    }

    final IBinder getBinder()
    {
        return binder;
    }

    final ComponentName getComponentName()
    {
        return componentName;
    }

    /**
     * Binds, with the executor where the platform takes one. A bind that has not connected after
     * the manager's timeout is ended by message 1 for the key.
     */
    final void bind(String tag, Executor executor)
    {
        state = 3;
        Context context = ConnectionManager.getContext(manager);
        Intent intent = key.getIntent();
        if(executor != null && Build.VERSION.SDK_INT >= 29)
        {
            bound = context.bindService(intent, key.getBindFlags(), executor, this);
        } else
        {
            bound = ConnectionManager.getPolicy(manager).bindService(context, intent, this, key.getBindFlags());
        }
        if(bound)
        {
            Handler handler = ConnectionManager.getHandler(manager);
            handler.sendMessageDelayed(handler.obtainMessage(1, key), ConnectionManager.getIdleTimeoutMs(manager));
            return;
        }
        state = 2;
        try
        {
            ConnectionManager.getPolicy(manager).unbindService(context, this);
        }
        catch(IllegalArgumentException e)
        {
        }
    }

    final void unbind(String tag)
    {
        ConnectionManager.getHandler(manager).removeMessages(1, key);
        ConnectionManager.getPolicy(manager).unbindService(ConnectionManager.getContext(manager), this);
        bound = false;
        state = 2;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service)
    {
        synchronized(ConnectionManager.getConnections(manager))
        {
            ConnectionManager.getHandler(manager).removeMessages(1, key);
            binder = service;
            componentName = name;
            for(ServiceConnection connection : connections.values())
            {
                connection.onServiceConnected(name, service);
            }
            state = 1;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name)
    {
        synchronized(ConnectionManager.getConnections(manager))
        {
            ConnectionManager.getHandler(manager).removeMessages(1, key);
            binder = null;
            componentName = name;
            for(ServiceConnection connection : connections.values())
            {
                connection.onServiceDisconnected(name);
            }
            state = 2;
        }
    }
}
