package o;

import android.os.Handler;
import android.os.Looper;

/**
 * The helper of the analytics library's local dispatch service: when a dispatch the service asked
 * for has finished, the service's follow-up is posted through this handler to its main thread.
 */
final class ActionBarDrawerToggleSetIndicatorInfo {
    final Handler handler = new Handler(Looper.getMainLooper());
}
