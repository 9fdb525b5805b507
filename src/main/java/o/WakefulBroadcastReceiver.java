/*
 * isEnabled reads a boolean setting once and caches it for later calls. handleIntent logs each
 * intent, and for one specific action it starts a service. When ServiceCheck reports registration,
 * it also acquires a shared wake-lock helper.
 */
package o;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import analytics.ServiceCheck;
import core.TimedWakeLock;
import hooks.android.StringTable;

public final class WakefulBroadcastReceiver {
    /**
     * Null until the first isEnabled call; later calls return it without reading the setting
     * again.
     */
    private static Boolean cachedResult;
    static TimedWakeLock helper;
    static Object lock = new Object();

    public static boolean isEnabled(Context context) {
        FlexBuffersReference.checkNotNull(context);
        if (cachedResult != null) {
            return cachedResult.booleanValue();
        }
        boolean enabled = Rattr.valueOf(context, StringTable.get(4055), false);
        cachedResult = Boolean.valueOf(enabled);
        return enabled;
    }

    public static void handleIntent(Context context, Intent intent) {
        ManagerLogger logger = ComponentRegistry.getInstance(context).getLogger();
        // A null intent is logged and otherwise ignored.
        if (intent == null) {
            logger.reportInfo(StringTable.get(4056));
            return;
        }
        String action = intent.getAction();
        logger.reportInfo(StringTable.get(4057), action);
        if (StringTable.get(4058).equals(action)) {
            boolean useWakeLock = ServiceCheck.isRegistered(context);
            Intent intent2 = new Intent(StringTable.get(4059));
            intent2.setComponent(new ComponentName(context, StringTable.get(4060)));
            intent2.setAction(StringTable.get(4061));
            // Creating the shared helper and acquiring it both happen under one lock, so the
            // helper is created at most once.
            synchronized (lock) {
                context.startService(intent2);
                if (useWakeLock) {
                    try {
                        if (helper == null) {
                            helper = new TimedWakeLock(context, 1, StringTable.get(4062));
                            helper.setReferenceCounted(false);
                        }
                        helper.acquire(1000L);
                    } catch (SecurityException e) {
                        logger.reportWarning(StringTable.get(4063));
                    }
                }
            }
        }
    }
}
