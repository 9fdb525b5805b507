package app;

import android.app.Activity;
import android.content.pm.ActivityInfo;

public final class OrientationHelper {
    // Leaves the orientation as it is.
    private static final int ORIENTATION_UNCHANGED = -1;
    /**
     * The sensor variants let the device use either side of landscape, or either side of portrait.
     */
    private static final int ORIENTATION_LANDSCAPE = 0;
    private static final int ORIENTATION_PORTRAIT = 1;

    /**
     * Sets the requested orientation of the activity.
     * @param activity the activity to change.
     * @param mode -1 keeps the orientation, 0 sensor landscape, 1 sensor portrait, anything else the user's setting.
     */
    public static void applyOrientation(Activity activity, int mode) {
        activity.getRequestedOrientation();

        switch (mode) {
            // Returns without calling setRequestedOrientation, so any earlier request stays in
            // force.
            case ORIENTATION_UNCHANGED:
                return;
            case ORIENTATION_LANDSCAPE:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                return;
            case ORIENTATION_PORTRAIT:
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
                return;
            default:
                // Any other mode, e.g. 2 or -5, falls back to the user's setting.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }
}
