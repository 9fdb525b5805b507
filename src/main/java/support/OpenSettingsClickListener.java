package support;

import android.content.DialogInterface;

import com.solrotro.WebViewActivity;

/**
 * The permission dialog's positive button: opens the app's system settings page.
 */
public final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    private final WebViewActivity activity;

    public OpenSettingsClickListener(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        WebViewActivity.openAppSettings(activity);
    }
}
