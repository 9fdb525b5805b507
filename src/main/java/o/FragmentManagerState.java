/*
 * Keeps the connection to a remote service and sends hits through it. Every public entry point
 * asserts it is on the worker thread, so the service field is only read and written there. connect
 * binds through the tab host, which may block until the service arrives. A successful connect or
 * send restarts the session clock and reschedules the idle task. disconnect, handleDisconnect and
 * onIdle clear the service, and the listener hears onDisconnected only when a service was actually
 * held.
 */
package o;

import android.content.ComponentName;
import android.os.RemoteException;

import com.google.android.gms.common.stats.ConnectionTracker;
import com.google.android.gms.internal.gtm.zzbk;

import java.util.Collections;
import java.util.List;

import app.Hit;
import app.RemoteService;
import hooks.android.StringTable;

public final class FragmentManagerState extends ManagedComponent {
    /**
     * Package-visible because it is the ServiceConnection passed to bind and unbind, and it refers
     * back to this owner.
     */
    final FragmentTabHost tabHost;
    private final completeWakefulIntent sessionClock;
    private final RetainInstanceUsageViolation retryPolicy;
    /**
     * Null whenever there is no connection; it is set by connect or attachService and cleared by
     * disconnect or handleDisconnect.
     */
    private RemoteService service;

    public FragmentManagerState(final ComponentRegistry registry) {
        super(registry);
        this.sessionClock = new completeWakefulIntent(write());
        this.tabHost = new FragmentTabHost(this);
        this.retryPolicy = new IdleDisconnectTask(this, registry);
    }

    public final boolean isConnected() {
        WorkerService.assertWorkerThread();
        this.checkInitialized();
        return this.service != null;
    }

    @Override
    protected final void onInitialize() {
    }

    /**
     * Returns false without sending when there is no service or when the remote call throws. The
     * secure URL is chosen when the hit is secure, and an empty list is always passed.
     */
    public final boolean sendMessage(final Hit material) {
        FlexBuffersReference.checkNotNull(material);
        WorkerService.assertWorkerThread();
        this.checkInitialized();
        final RemoteService service = this.service;
        if (service == null) return false;
        final String url = material.isSecure() ? SetUserVisibleHintViolation.secureUrl()
                : SetUserVisibleHintViolation.defaultUrl();
        final List<zzbk> list = Collections.emptyList();
        try {
            service.send(material.getParams(), material.getSessionId(),
                    url,
                    list);
            this.updateTimestamp();
            return true;
        } catch (RemoteException ex) {
            this.logVerbose(StringTable.a(6919));
            return false;
        }
    }

    /**
     * Called after each successful connect or send, so the idle timeout counts from the latest
     * activity.
     */
    private final void updateTimestamp() {
        this.sessionClock.start();
        this.retryPolicy.schedule(ConfigFlags.idleTimeout.get());
    }

    /**
     * Reuses an existing service. Otherwise fetchService binds and waits up to the connect
     * timeout; a null result leaves the state disconnected. This path does not notify the
     * connection listener.
     */
    public final boolean connect() {
        WorkerService.assertWorkerThread();
        this.checkInitialized();
        if (this.service != null) {
            return true;
        }
        final RemoteService fetchService = this.tabHost.fetchService();
        if (null != fetchService) {
            this.service = fetchService;
            this.updateTimestamp();
            return true;
        }
        return false;
    }

    /**
     * Used when a service arrives after fetchService stopped waiting. Unlike connect, it also
     * tells the listener onConnected.
     */
    private final void attachService(final RemoteService service) {
        WorkerService.assertWorkerThread();
        this.service = service;
        this.updateTimestamp();
        this.getConnectionListener().onConnected();
    }

    /**
     * Unbind errors are swallowed because the connection may already be unbound. The listener
     * fires only if a service was held, so repeated calls notify it at most once.
     */
    public final void disconnect() {
        WorkerService.assertWorkerThread();
        this.checkInitialized();
        try {
            ConnectionTracker.getInstance().unbindService(this.getContext(), this.tabHost);
        } catch (IllegalArgumentException | IllegalStateException ignored) {
        }
        if (this.service != null) {
            this.service = null;
            this.getConnectionListener().onDisconnected();
        }
    }

    /**
     * Called when the system reports the service lost; like disconnect, it notifies only when a
     * service was held, and it does not unbind.
     */
    final void handleDisconnect(final ComponentName componentName) {
        WorkerService.assertWorkerThread();
        if (this.service != null) {
            this.service = null;
            this.logDetail(StringTable.a(6917), componentName);
            this.getConnectionListener().onDisconnected();
        }
    }

    /**
     * An idle timeout while disconnected does nothing; otherwise it logs and disconnects.
     */
    final void onIdle() {
        WorkerService.assertWorkerThread();
        if (!this.isConnected()) {
            return;
        }
        this.logVerbose(StringTable.a(6918));
        this.disconnect();
    }

    /**
     * Static bridge that lets the connection callback's runnable reach the private attachService.
     */
    static void attach(final FragmentManagerState state, final RemoteService service) {
        state.attachService(service);
    }
}
