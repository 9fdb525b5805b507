package app;

import android.util.Log;

import o.ActionBarDrawerToggleDelegate;
import o.ComponentRegistry;
import o.ManagedComponent;

/**
 * Base of the hit-dispatch components: an analytics runtime component that also holds the dispatch
 * settings and the monitor that sends are reported to; discards go to the runtime's monitor.
 */
abstract class BaseComponent extends ManagedComponent {
    private final DispatchConfig config;
    private final DispatchMonitor dispatchMonitor;

    BaseComponent(ComponentRegistry registry) {
        super(registry);
        this.config = new DispatchConfig(registry);
        this.dispatchMonitor = new DispatchMonitor(registry.getClock());
    }

    protected final DispatchConfig getConfig() {
        return this.config;
    }

    protected final DispatchMonitor getDispatchMonitor() {
        return this.dispatchMonitor;
    }

    protected final ActionBarDrawerToggleDelegate getDiscardReporter() {
        return getMonitor();
    }

    protected final boolean isDebugEnabled() {
        return Log.isLoggable(getClass().getSimpleName(), Log.DEBUG);
    }
}
