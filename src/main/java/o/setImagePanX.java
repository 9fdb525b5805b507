package o;

import android.view.View;
import android.view.WindowId;

/**
 * Wraps the window id of one view.
 */
final class setImagePanX implements setAltImageResource {
    private final WindowId windowId;

    setImagePanX(View view) {
        this.windowId = view.getWindowId();
    }
}
