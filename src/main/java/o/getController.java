package o;

import android.app.Activity;

/**
 * An analytics plugin that hears of activities coming to the screen.
 */
public interface getController {
    void trackScreen(Activity activity);
}
