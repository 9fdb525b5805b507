package o;

import android.content.Context;
import android.util.Log;

/**
 * Base of the analytics runtime's components: reaches the shared parts through the registry, logs
 * under the component's own tag, and must be initialized once before use.
 */
public abstract class ManagedComponent {
    private final ComponentRegistry registry;
    private boolean initialized;

    protected ManagedComponent(ComponentRegistry registry) {
        FlexBuffersReference.checkNotNull(registry);
        this.registry = registry;
    }

    protected abstract void onInitialize();

    public final void initialize() {
        onInitialize();
        this.initialized = true;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    protected final void checkInitialized() {
        if (!this.initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    protected final void ensureInitialized() {
        checkInitialized();
    }

    protected final ComponentRegistry getManager() {
        return this.registry;
    }

    protected final Context getContext() {
        return this.registry.getApplicationContext();
    }

    protected final TimeSource getClock() {
        return this.registry.getClock();
    }

    protected final WorkerService getWorker() {
        return this.registry.getClientInstance();
    }

    protected final Rcolor getColorScheme() {
        return this.registry.getColorProvider();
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

    protected final void logWarning(String message, Object... args) {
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
