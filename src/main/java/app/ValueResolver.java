package app;

import android.content.Context;

/**
 * Resolves the value for a minimum APK version; FontSizeCache falls back on it for keys it has
 * not cached.
 */
public interface ValueResolver {
    int resolve(Context context, int minApkVersion);
}
