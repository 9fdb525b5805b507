package core;

import android.content.Context;
import android.content.res.Resources;

/**
 * The application's Resources, over the same assets, metrics and configuration as the framework's.
 */
public final class AppResources extends Resources {
    /** The dialect (language code) that requests carry. */
    public static String currentLocale;

    @SuppressWarnings("deprecation")
    public AppResources(Context context) {
        super(context.getResources().getAssets(), context.getResources().getDisplayMetrics(), context.getResources().getConfiguration());
    }
}
