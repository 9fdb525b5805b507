package app;

import com.google.firebase.crashlytics.internal.Logger;

/**
 * The crash reporter's logger; hands on to the crashlytics logger.
 */
public final class AppLogger {
    private static final AppLogger INSTANCE = new AppLogger();

    private AppLogger() {
    }

    public static AppLogger getInstance() {
        return INSTANCE;
    }

    public final void logDebug(String message) {
        Logger.getLogger().d(message);
    }

    public final void logDebugWithError(String message, Throwable error) {
        Logger.getLogger().d(message, error);
    }

    public final void logWarning(String message) {
        Logger.getLogger().w(message);
    }

    public final void logError(String message) {
        Logger.getLogger().e(message);
    }
}
