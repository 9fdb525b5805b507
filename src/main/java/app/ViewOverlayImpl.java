/*
 * Adapts a view's platform ViewOverlay to DrawableOverlay, so drawables added here are drawn over
 * the host view until they are removed; the overlay is fetched once when the object is
 * constructed.
 */
package app;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewOverlay;

class ViewOverlayImpl implements DrawableOverlay {
    private final ViewOverlay overlay;

    ViewOverlayImpl(View host) {
        this.overlay = host.getOverlay();
    }

    @Override
    public void addDrawable(Drawable drawable) {
        this.overlay.add(drawable);
    }

    @Override
    public void removeDrawable(Drawable drawable) {
        this.overlay.remove(drawable);
    }
}
