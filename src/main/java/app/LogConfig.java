package app;

import android.util.Log;

/**
 * The level and switch AppLog reads before each message, and the one place a message is written.
 * Logging stays off until something turns it on (AppLog.printHeader does).
 */
public final class LogConfig {
    public int level;
    public boolean enabled;

    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg);
    }
}
