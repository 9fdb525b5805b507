package o;

import android.util.Log;

import io.customer.sdk.core.util.CioLogLevel;

/**
 * The in-app messaging SDK's logger: writes to logcat those messages whose level the current log
 * level lets through. Until a level is set, a debug build logs everything and a release build the
 * SDK's default level.
 */
public final class ProgressDialogFragment implements GTBaseDialogFragment {
    private static final String TAG = ProgressDialogFragment.class.getSimpleName();
    private final setDisplayName buildEnvironment;
    private CioLogLevel preferredLevel;

    public ProgressDialogFragment(setDisplayName buildEnvironment) {
        this.buildEnvironment = buildEnvironment;
    }

    @Override
    public final CioLogLevel getLogLevel() {
        if (this.preferredLevel != null) {
            return this.preferredLevel;
        }
        return this.buildEnvironment.isDebugModeEnabled() ? CioLogLevel.DEBUG : CioLogLevel.Companion.F();
    }

    @Override
    public final void setLogLevel(CioLogLevel level) {
        this.preferredLevel = level;
    }

    /** Levels are ordered NONE, ERROR, INFO, DEBUG: a message passes when its level is not above the current one. */
    private boolean allows(CioLogLevel level) {
        return getLogLevel().ordinal() >= level.ordinal();
    }

    @Override
    public final void setApiKey(String message) {
        if (allows(CioLogLevel.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    @Override
    public final void setSiteId(String message) {
        if (allows(CioLogLevel.INFO)) {
            Log.i(TAG, message);
        }
    }

    @Override
    public final void setTag(String message) {
        if (allows(CioLogLevel.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    @Override
    public final void logInfo(String message) {
        if (allows(CioLogLevel.INFO)) {
            Log.i(TAG, message);
        }
    }

    @Override
    public final void logStep(String message) {
        if (allows(CioLogLevel.DEBUG)) {
            Log.d(TAG, message);
        }
    }

    @Override
    public final void report(String message) {
        if (allows(CioLogLevel.ERROR)) {
            Log.e(TAG, message);
        }
    }

    @Override
    public final void error(String message) {
        if (allows(CioLogLevel.ERROR)) {
            Log.e(TAG, message);
        }
    }
}
