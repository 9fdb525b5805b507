package o;

import android.graphics.drawable.Drawable;

/**
 * Resources that load drawables through DrawableResourceManager; getSuperDrawable loads one the
 * platform's way, for the manager to fall back on.
 */
interface TintResources {
    Drawable getSuperDrawable(int id);
}
