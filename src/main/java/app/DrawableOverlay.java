package app;

import android.graphics.drawable.Drawable;

/**
 * Drawables drawn over a view without being laid out in it.
 */
interface DrawableOverlay {
    void addDrawable(Drawable drawable);

    void removeDrawable(Drawable drawable);
}
