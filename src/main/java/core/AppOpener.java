package core;

import android.content.Context;
import android.content.Intent;

/**
 * Opens another app: the app itself when it is installed, else its store page.
 */
public final class AppOpener {
    private AppOpener() {
    }

    public static void open(Context context, Intent storeIntent) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(storeIntent.getData().getQueryParameter("id"));
        Intent intent = launch != null ? launch : storeIntent;
        // Started from the application context, so it needs a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
