package app;

import android.content.Context;

/**
 * Owner of an advertising id source: gives it the context to query with, and hears when the
 * services package is not available at all.
 */
abstract class ContextHolder {
    final Context context;

    ContextHolder(Context context) {
        this.context = context;
    }

    abstract void onPlayServicesUnavailable();
}
