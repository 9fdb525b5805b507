/*
 * Runnable posted from the disconnect callback that runs the owner's disconnect handling for the
 * given component name.
 */
package o;

import android.content.ComponentName;

final class FragmentTabHostSavedState
        implements Runnable {
    private final FragmentTabHost host;
    private final ComponentName componentName;

    FragmentTabHostSavedState(final FragmentTabHost host, final ComponentName componentName) {
        this.host = host;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        this.host.owner.handleDisconnect(this.componentName);
    }
}
