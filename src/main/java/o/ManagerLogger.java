package o;

import android.util.Log;

/**
 * The analytics runtime's own log: the registry's components and its uncaught-exception handler
 * write their messages here.
 */
public final class ManagerLogger extends ManagedComponent {

    ManagerLogger(ComponentRegistry registry) {
        super(registry);
    }

    @Override
    protected final void onInitialize() {
    }

    public final void reportInfo(String message, Object... args) {
        logInfo(message, args);
    }

    public final void reportWarning(String message, Object... args) {
        logWarning(message, args);
    }

    public final void reportException(String message, Throwable throwable) {
        Log.e(getClass().getSimpleName(), String.valueOf(message), throwable);
    }
}
