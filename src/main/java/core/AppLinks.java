package core;

import android.content.Intent;
import android.net.Uri;

/**
 * Links to other apps.
 */
public final class AppLinks {
    private AppLinks() {
    }

    /**
     * The store page of the app with this package name.
     */
    public static Intent forPackage(String packageName) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
    }
}
