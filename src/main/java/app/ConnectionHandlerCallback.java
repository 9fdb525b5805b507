package app;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;

import java.util.HashMap;

/**
 * Message 0 unbinds a record that is still idle; message 1 ends a bind that never connected, as a
 * disconnect. Other messages are not handled.
 */
final class ConnectionHandlerCallback implements Handler.Callback
{
    private final ConnectionManager manager;

    /**
     * The second argument is unused.
     */
    ConnectionHandlerCallback(ConnectionManager manager, Object unused)
    {
        this.manager = manager;
    }

    @Override
    public final boolean handleMessage(Message message)
    {
        if(message.what == 0)
        {
            HashMap connections = ConnectionManager.getConnections(manager);
            synchronized(connections)
            {
                ConnectionKey key = (ConnectionKey)message.obj;
                ConnectionRecord record = (ConnectionRecord)connections.get(key);
                if(record != null && record.isIdle())
                {
                    if(record.isBound())
                    {
                        record.unbind(null);
                    }
                    connections.remove(key);
                }
            }
            return true;
        }
        if(message.what == 1)
        {
            synchronized(ConnectionManager.getConnections(manager))
            {
                ConnectionKey key = (ConnectionKey)message.obj;
                ConnectionRecord record = (ConnectionRecord)ConnectionManager.getConnections(manager).get(key);
                if(record != null && record.getState() == 3)
                {
                    ComponentName name = record.getComponentName();
                    if(name == null)
                    {
                        name = key.getComponentName();
                    }
                    if(name == null)
                    {
                        name = new ComponentName(key.getPackageName(), "unknown");
                    }
                    record.onServiceDisconnected(name);
                }
            }
            return true;
        }
        return false;
    }
}
