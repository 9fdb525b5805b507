package app;

import android.content.Context;

import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

/**
 * The parts the hit-dispatch components share: the application context, the clock, the dispatch
 * settings and the monitors that sends and discards are reported to.
 */
public final class ComponentRegistry {
    private final Context context;
    private final Clock clock;
    private final DispatchConfig config;
    private final DispatchMonitor dispatchMonitor;
    private final DiscardReporter discardReporter;

    public ComponentRegistry(Context context) {
        this.context = context.getApplicationContext();
        this.clock = DefaultClock.getInstance();
        this.config = new DispatchConfig();
        this.dispatchMonitor = new DispatchMonitor(this.clock);
        this.discardReporter = new DiscardReporter();
    }

    public final Context getContext() {
        return this.context;
    }

    public final Clock getClock() {
        return this.clock;
    }

    public final DispatchConfig getConfig() {
        return this.config;
    }

    public final DispatchMonitor getDispatchMonitor() {
        return this.dispatchMonitor;
    }

    public final DiscardReporter getDiscardReporter() {
        return this.discardReporter;
    }
}
