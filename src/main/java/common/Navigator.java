package common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the app's own page in an app store.
 */
public final class Navigator {

    private Navigator() {
    }

    /**
     * Nothing happens when the activity is gone or no store can open the link.
     */
    public static void open(Activity activity, NavigationTarget target) {
        if (activity == null) {
            return;
        }
        Uri uri = Uri.parse(target.scheme + "://details?id=" + activity.getPackageName());
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
