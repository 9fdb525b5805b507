/*
 * Runnable posted to the worker when a service connects with no fetch waiting. It attaches the
 * service only if the owner is still disconnected, so an existing connection is never replaced.
 */
package o;

import app.RemoteService;
import hooks.android.StringTable;

/**
 * Runnable that hands a late-arriving service to its owner.
 */
final class FragmentState
        implements Runnable {
    private final FragmentTabHost host;
    private final RemoteService opened;

    FragmentState(final FragmentTabHost host, final RemoteService opened) {
        this.host = host;
        this.opened = opened;
    }

    @Override
    public final void run() {
        if (!this.host.owner.isConnected()) {
            this.host.owner.logInfo(StringTable.a(14186));
            FragmentManagerState.attach(this.host.owner, this.opened);
        }
    }
}
