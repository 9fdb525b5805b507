/*
 * Binds to a remote service and passes the bound interface to its owner. fetchService runs on the
 * worker thread, clears a shared slot, binds, then waits on this object's monitor.
 * onServiceConnected runs on the main thread and either fills the slot for the waiting fetch or,
 * when nobody waits, posts a runnable that attaches late. Disconnects are also moved to the
 * worker, so the owner's state changes only there.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.stats.ConnectionTracker;

import app.RemoteService;
import app.RemoteServiceProxy;
import hooks.android.StringTable;

public final class FragmentTabHost implements ServiceConnection {

    final FragmentManagerState owner;
    /**
     * Handoff slot between the main-thread callback and the waiting fetchService; it is emptied
     * before each bind and after each wait.
     */
    private volatile RemoteService service;
    /**
     * True only while fetchService is inside its wait window; it tells the callback whether to
     * fill the slot or post a late attach.
     */
    private volatile boolean waiting;

    protected FragmentTabHost(final FragmentManagerState owner) {
        this.owner = owner;
    }

    /**
     * Returns null right away if binding is refused. Otherwise it waits up to the configured
     * connect timeout for the callback to fill the slot. An interrupt is logged and treated like a
     * timeout; a null result is logged as an error.
     */
    public final RemoteService fetchService() {
        WorkerService.assertWorkerThread();
        final Intent intent = new Intent(StringTable.a(23633));
        intent.setComponent(new ComponentName(StringTable.a(23634), StringTable.a(23635)));
        final Context value = this.owner.getContext();
        intent.putExtra(StringTable.a(23636), value.getPackageName());
        final ConnectionTracker tracker = ConnectionTracker.getInstance();
        // wait needs this monitor, and the callback takes the same monitor. That is how the slot
        // write and notifyAll reach the waiting thread.
        synchronized (this) {
            this.service = null;
            this.waiting = true;
            final boolean bound = tracker.bindService(value, intent, this.owner.tabHost, 129);
            this.owner.logDetail(StringTable.a(23637), bound);
            if (!bound) {
                this.waiting = false;
                return null;
            }
            try {
                this.wait(ConfigFlags.connectTimeout.get());
            } catch (InterruptedException ex) {
                this.owner.logDebug(StringTable.a(23638));
            }
            this.waiting = false;
            final RemoteService service = this.service;
            this.service = null;
            if (service == null) this.owner.logError(StringTable.a(23639));
            return service;
        }
    }

    /**
     * Checks that it is on the main thread. It accepts the binder only when its descriptor matches
     * the expected interface, and any failure unbinds the connection. notifyAll in the finally
     * block wakes fetchService on every path, including the early return on a null binder, so a
     * failed connection does not wait out the full timeout.
     */
    @Override
    public final void onServiceConnected(final ComponentName componentName,
                                         final IBinder binder) {
        FlexBuffersReference.checkMainThread(StringTable.a(23640));
        synchronized (this) {
            try {
                RemoteService remoteService = null;
                if (binder == null) {
                    this.owner.logError(StringTable.a(23641));
                    return;
                }
                try {
                    final String interfaceDescriptor = binder.getInterfaceDescriptor();
                    if (StringTable.a(23642).equals(interfaceDescriptor)) {
                        if (binder == null) {
                            remoteService = null;
                        } else {
                            // A local interface from the same process is used directly; otherwise
                            // calls go through a proxy over the binder.
                            final IInterface queryLocalInterface = binder.queryLocalInterface(
                                    StringTable.a(23643));
                            if (queryLocalInterface instanceof RemoteService) {
                                remoteService = (RemoteService) queryLocalInterface;
                            } else {
                                remoteService = new RemoteServiceProxy(binder);
                            }
                        }
                        this.owner.logVerbose(StringTable.a(23644));
                    } else {
                        this.owner.logWarning(StringTable.a(23645), interfaceDescriptor);
                        remoteService = null;
                    }
                } catch (RemoteException ex) {
                    this.owner.logError(StringTable.a(23646));
                    remoteService = null;
                }
                if (remoteService == null) {
                    try {
                        ConnectionTracker.getInstance().unbindService(this.owner.getContext(), this.owner.tabHost);
                    } catch (IllegalArgumentException ignored) {
                    }
                } else if (!this.waiting) {
                    this.owner.logDebug(StringTable.a(23647));
                    this.owner.getWorker().post(new FragmentState(this, remoteService));
                } else {
                    this.service = remoteService;
                }
            } finally {
                this.notifyAll();
            }
        }
    }

    /**
     * Only posts to the worker, because the owner's disconnect handling asserts it runs on the
     * worker thread.
     */
    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        FlexBuffersReference.checkMainThread(StringTable.a(23648));
        this.owner.getWorker()
                .post(new FragmentTabHostSavedState(this, componentName));
    }
}
