package app;

import android.content.Context;

import com.google.android.gms.common.GoogleApiAvailabilityLight;

/**
 * The default resolver: the services availability code for the given minimum version (0 when
 * available).
 */
public final class DefaultValueResolver implements ValueResolver {
    private static final DefaultValueResolver INSTANCE = new DefaultValueResolver();

    private DefaultValueResolver() {
    }

    public static ValueResolver getInstance() {
        return INSTANCE;
    }

    @Override
    public final int resolve(Context context, int minApkVersion) {
        return GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context, minApkVersion);
    }
}
