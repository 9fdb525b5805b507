package app;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Pending intents the app hands to other packages. baseFlags is FLAG_MUTABLE from Android 12 on,
 * where a mutability flag is required, and no flag before.
 */
public final class PendingIntents {
    public static final int baseFlags = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_MUTABLE : 0;

    private PendingIntents() {
    }

    public static PendingIntent createActivityIntent(Context context, int requestCode, Intent intent, int flags) {
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }
}
