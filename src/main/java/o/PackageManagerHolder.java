package o;

import android.content.Context;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

/**
 * Hands out the package-manager wrapper for a context (MetadataList reads application info
 * through it).
 */
public final class PackageManagerHolder {
    public static final PackageManagerHolder INSTANCE = new PackageManagerHolder();

    public final PackageManagerWrapper forContext(Context context) {
        return Wrappers.packageManager(context);
    }
}
