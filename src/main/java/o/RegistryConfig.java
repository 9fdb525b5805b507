package o;

import android.content.Context;

/**
 * What the analytics registry is built from: the application context and the context the registry
 * was asked for with.
 */
public final class RegistryConfig {
    private final Context applicationContext;
    private final Context baseContext;

    public RegistryConfig(Context context) {
        FlexBuffersReference.checkNotNull(context);
        this.applicationContext = context.getApplicationContext();
        this.baseContext = context;
    }

    public final Context getApplicationContext() {
        return this.applicationContext;
    }

    public final Context getBaseContext() {
        return this.baseContext;
    }
}
