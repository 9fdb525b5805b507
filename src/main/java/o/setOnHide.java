package o;

import android.view.View;
import android.view.ViewOverlay;

/**
 * Wraps the overlay of one view.
 */
final class setOnHide implements setScene {
    private final ViewOverlay overlay;

    setOnHide(View view) {
        this.overlay = view.getOverlay();
    }
}
