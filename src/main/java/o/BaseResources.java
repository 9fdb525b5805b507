package o;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/**
 * Resources built over the assets, metrics and configuration of the Resources it wraps.
 * loadDrawable loads through the wrapped Resources; getSuperDrawable loads this object's own,
 * the platform's way.
 */
class BaseResources extends Resources {
    private final Resources resources;

    BaseResources(Resources resources) {
        super(resources.getAssets(), resources.getDisplayMetrics(), resources.getConfiguration());
        this.resources = resources;
    }

    final Drawable loadDrawable(int id) {
        return this.resources.getDrawable(id);
    }

    public final Drawable getSuperDrawable(int id) {
        return super.getDrawable(id);
    }
}
