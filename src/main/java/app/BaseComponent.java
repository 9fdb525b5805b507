package app;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.common.util.Clock;

/**
 * Base of the hit-dispatch components: reaches the shared parts through the registry, logs under
 * the component's own tag, and must be initialized once before use.
 */
abstract class BaseComponent {
    private final ComponentRegistry registry;
    private boolean initialized;

    BaseComponent(ComponentRegistry registry) {
        this.registry = Preconditions.checkNotNull(registry);
    }

    protected abstract void onInitialize();

    public final void initialize() {
        onInitialize();
        this.initialized = true;
    }

    protected final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected final Context getContext() {
        return this.registry.getContext();
    }

    protected final Clock getClock() {
        return this.registry.getClock();
    }

    protected final DispatchConfig getConfig() {
        return this.registry.getConfig();
    }

    protected final DispatchMonitor getDispatchMonitor() {
        return this.registry.getDispatchMonitor();
    }

    protected final DiscardReporter getDiscardReporter() {
        return this.registry.getDiscardReporter();
    }

    protected final boolean isDebugEnabled() {
        return Log.isLoggable(getClass().getSimpleName(), Log.DEBUG);
    }

    protected final void logVerbose(String message, Object... args) {
        log(Log.VERBOSE, message, args);
    }

    protected final void logDebug(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    protected final void logDetail(String message, Object... args) {
        log(Log.DEBUG, message, args);
    }

    protected final void logInfo(String message, Object... args) {
        log(Log.INFO, message, args);
    }

    protected final void logWarn(String message, Object... args) {
        log(Log.WARN, message, args);
    }

    protected final void logError(String message, Object... args) {
        log(Log.ERROR, message, args);
    }

    private void log(int priority, String message, Object... args) {
        StringBuilder text = new StringBuilder(String.valueOf(message));
        for (Object arg : args) {
            text.append(", ").append(arg);
        }
        Log.println(priority, getClass().getSimpleName(), text.toString());
    }
}
