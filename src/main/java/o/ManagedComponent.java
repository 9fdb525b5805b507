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

    public final void checkInitialized() {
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

    protected final ComponentRegistry RemoteActionCompatParcelizer() {
        return this.registry;
    }

    public final Context getContext() {
        return this.registry.getApplicationContext();
    }

    protected final TimeSource getClock() {
        return this.registry.getClock();
    }

    /** The same clock as getClock, also read as elapsed real time. */
    protected final Clock write() {
        return Clock.getInstance();
    }

    public final WorkerService getWorker() {
        return this.registry.getClientInstance();
    }

    protected final WorkerService getRuntime() {
        return this.registry.getClientInstance();
    }

    protected final Rcolor getColorScheme() {
        return this.registry.getColorProvider();
    }

    /** Where hits that cannot be stored or sent are reported. */
    protected final ActionBarDrawerToggleDelegate getMonitor() {
        return this.registry.getDrawerToggle();
    }

    /** Told when the hit sender's service connection comes up or goes down. */
    protected final ActivityStarter getConnectionListener() {
        return this.registry.getActivityStarter();
    }

    public final void logVerbose(String message, Object... args) {
        println(Log.VERBOSE, message, args);
    }

    public final void logDebug(String message, Object... args) {
        println(Log.DEBUG, message, args);
    }

    public final void logDetail(String message, Object... args) {
        println(Log.DEBUG, message, args);
    }

    public final void logInfo(String message, Object... args) {
        println(Log.INFO, message, args);
    }

    public final void logWarning(String message, Object... args) {
        println(Log.WARN, message, args);
    }

    public final void logWarn(String message, Object... args) {
        println(Log.WARN, message, args);
    }

    public final void logError(String message, Object... args) {
        println(Log.ERROR, message, args);
    }

    public final void logTrace(String message, Object... args) {
        println(Log.VERBOSE, message, args);
    }

    protected final void logVerboseValue(String message, Object value) {
        println(Log.VERBOSE, message, value);
    }

    // The same levels under the names some components call them by.
    protected final void trace(String message, Object... args) {
        println(Log.VERBOSE, message, args);
    }

    protected final void getCharacterSetECIByName(String message, Object... args) {
        println(Log.DEBUG, message, args);
    }

    protected final void values(String message, Object... args) {
        println(Log.INFO, message, args);
    }

    protected final void log(String message, Object... args) {
        println(Log.DEBUG, message, args);
    }

    protected final void getCharacterSetECIByValue(String message, Object... args) {
        println(Log.WARN, message, args);
    }

    protected final void report(String message, Object... args) {
        println(Log.ERROR, message, args);
    }

    private void println(int priority, String message, Object... args) {
        StringBuilder text = new StringBuilder(String.valueOf(message));
        for (Object arg : args) {
            text.append(", ").append(arg);
        }
        Log.println(priority, getClass().getSimpleName(), text.toString());
    }
}
