/*
 * Tracks service connections per ConnectionKey, with one ConnectionRecord per key shared by many
 * ServiceConnection callbacks. bindServiceWithExecutor creates or reuses the record, then binds,
 * rebinds or reports an existing connection at once. bindServiceInternal removes a callback; once
 * the record is idle, it posts a delayed what-0 message for the key to the handler, and a later
 * add for that key cancels the message. The connections map is the shared state and is guarded by
 * its own monitor. Static accessors expose the private fields to package code, and records and the
 * handler callback are both constructed with this manager.
 */
package app;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.stats.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

import hooks.android.StringTable;
import o.fillInBackStackRecord;

final class ConnectionManager extends ConnectionSupervisor
{
    private final Context context;
    /**
     * Maps ConnectionKey to ConnectionRecord. Every access in this class holds this map's monitor,
     * and getConnections returns this same instance.
     */
    private final HashMap connections = new HashMap();
    private final ConnectionTracker policy;
    /**
     * Volatile, so threads that read it outside the map lock see the reference set in the
     * constructor.
     */
    private volatile Handler handler;
    /**
     * Field initializers run before the constructor body, so this callback already exists when the
     * handler is built with it.
     */
    private final ConnectionHandlerCallback callback = new ConnectionHandlerCallback(this, null);
    /**
     * Delay of 5000 ms before the what-0 message, posted when a record goes idle, is delivered.
     */
    private final long bindDelayMs;
    /**
     * 300000 ms, that is five minutes, exposed through getIdleTimeoutMs.
     */
    private final long idleTimeoutMs;
    /**
     * Default executor, used by bindServiceWithExecutor when the caller passes null.
     */
    private volatile Executor executor;

    ConnectionManager(Context context, Looper looper, Executor executor)
    {
        // Keeps the application context rather than the context passed in.
        this.context = context.getApplicationContext();
        // Messages posted to this handler are dispatched to callback on the given looper's thread.
        handler = new fillInBackStackRecord(looper, callback);
        policy = ConnectionTracker.getInstance();
        bindDelayMs = 5000L;
        idleTimeoutMs = 300000L;
        this.executor = executor;
    }

    /**
     * Removes connection from the key's record. It throws IllegalStateException if the key has no
     * record or if the record does not hold this callback; both messages end with the key's text.
     * If the removal leaves the record idle, a what-0 message carrying the key is posted after
     * bindDelayMs instead of acting at once, so a later bindServiceWithExecutor on that key can
     * still cancel it.
     */
    @Override
    protected final void bindServiceInternal(ConnectionKey key, ServiceConnection connection, String tag)
    {
        // The null check fails with NullPointerException before the lock is taken.
        Preconditions.checkNotNull(connection, StringTable.get(23853));
        synchronized(connections)
        {
            ConnectionRecord record = (ConnectionRecord)connections.get(key);
            if(record == null)
            {
                String keyText = key.toString();
                String prefix = StringTable.get(23855);
                String message = (new StringBuilder(prefix)).append(keyText).toString();
                throw new IllegalStateException(message);
            }
            if(!record.hasConnection(connection))
            {
                String keyText = key.toString();
                String prefix = StringTable.get(23854);
                String message = (new StringBuilder(prefix)).append(keyText).toString();
                throw new IllegalStateException(message);
            }
            record.removeConnection(connection, tag);
            if(record.isIdle())
            {
                // obtainMessage(0, key) sets what to 0 and obj to the key; removeMessages(0, key)
                // later matches on this same pair.
                Message message = handler.obtainMessage(0, key);
                handler.sendMessageDelayed(message, bindDelayMs);
            }
        }
    }

    /**
     * Adds connection under key and returns record.isBound(). A new key gets a fresh record, which
     * is bound before it is stored. For an existing key, the method first cancels any pending idle
     * message and rejects a callback that is already present. It then acts on getState(): 1
     * delivers onServiceConnected at once with the record's component and binder, 2 calls bind
     * again, and any other state does nothing. Example: a second caller on a key in state 1 is
     * told it is connected synchronously, while the lock is still held.
     */
    @Override
    protected final boolean bindServiceWithExecutor(ConnectionKey key, ServiceConnection connection, String s, Executor executor)
    {
        Preconditions.checkNotNull(connection, StringTable.get(23856));
        synchronized(connections)
        {
            ConnectionRecord record = (ConnectionRecord)connections.get(key);
            // The caller's executor wins; a null argument falls back to the manager's default.
            Executor dexecutor = executor;
            if (dexecutor == null) {
                dexecutor = this.executor;
            }

            if(record == null)
            {
                // The record is put in the map only after bind returns, so a bind that throws
                // leaves no entry.
                record = new ConnectionRecord(this, key);
                record.addConnection(connection, connection, s);
                record.bind(s, dexecutor);
                connections.put(key, record);
            } else
            {
                // Cancels the delayed what-0 message that bindServiceInternal posted when this
                // record went idle, since the record now has a user again.
                handler.removeMessages(0, key);
                if(record.hasConnection(connection))
                {
                    String keyText = key.toString();
                    String prefix = StringTable.get(23857);
                    throw new IllegalStateException((new StringBuilder(prefix)).append(keyText).toString());
                }
                record.addConnection(connection, connection, s);
                int i = record.getState();
                switch(i)
                {
                case 1: // '\001'
                    connection.onServiceConnected(record.getComponentName(), record.getBinder());
                    break;

                case 2: // '\002'
                    record.bind(s, dexecutor);
                    break;
                }
            }
            // The result reflects the record's bind state after this call, for new and existing
            // records alike.
            boolean bound = record.isBound();
            return bound;
        }
    }

    /**
     * Returns the live, lock-guarded map used above, not a copy.
     */
    static HashMap getConnections(ConnectionManager connectionmanager)
    {
        return connectionmanager.connections;
    }

    static ConnectionTracker getPolicy(ConnectionManager connectionmanager)
    {
        return connectionmanager.policy;
    }

    static Handler getHandler(ConnectionManager connectionmanager)
    {
        return connectionmanager.handler;
    }

    static Context getContext(ConnectionManager connectionmanager)
    {
        return connectionmanager.context;
    }

    static long getIdleTimeoutMs(ConnectionManager connectionmanager)
    {
        return connectionmanager.idleTimeoutMs;
    }
}
