package o;

import android.content.Context;

/**
 * The site of a registry: the application context and the site id it was built with.
 */
public final class ContextApiEnvironment implements ApiEnvironment {
    private final Context context;
    private final String siteId;

    public ContextApiEnvironment(Context context, String siteId) {
        this.context = context;
        this.siteId = siteId;
    }
}
