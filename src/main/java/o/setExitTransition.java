package o;

import android.os.Build;

/**
 * Holds API-level dependent flags, evaluated once when the class loads.
 */
public final class setExitTransition {

    // 0x2000000 on Android 12 (API 31) and later, 0 on older releases.
    public static final int FLAG_OVERLAY = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? 0x2000000 : 0;
}
