/*
 * Captures a context's resources and the package that owns a shared marker resource id; a null
 * context raises NullPointerException.
 */
package app;

import android.content.Context;
import android.content.res.Resources;

import hooks.android.w;

public final class ResourceLookup {
    public final Resources resources;
    public final String packageName;

    public ResourceLookup(Context context) {
        if (context != null) {
            this.resources = context.getResources();
            this.packageName =  this.resources.getResourcePackageName(ResourceIds.Shared.MARKER);
        } else {
            throw new NullPointerException(w.a(2608));
        }
    }
}
