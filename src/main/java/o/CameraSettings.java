package o;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

/**
 * The screen and camera preview sizes that the framing rectangle is computed from. Both start at
 * the screen's size in pixels.
 */
final class CameraSettings {
    final Point screenResolution;
    final Point cameraResolution;

    CameraSettings(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenResolution = new Point(metrics.widthPixels, metrics.heightPixels);
        this.cameraResolution = new Point(this.screenResolution);
    }
}
