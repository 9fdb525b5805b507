/*
 * Sends messages to Android's Log through LogConfig.log, filtered by the shared LogConfig's
 * enabled flag and minimum level. printHeader writes a banner directly with Log.i and then
 * switches logging on at debug level. Until then, the filtered methods write only as the config's
 * own defaults allow. infoFormatted, warnMessage and infoMessage skip the filter and write any
 * non-null message.
 */
package app;

import android.util.Log;

import hooks.android.StringTable;

/**
 * A helper class to route traces into Android logging system.
 */
public final class AppLog {

    // Shared configuration instance.
    public static LogConfig config = new LogConfig();

    /**
     * Prints a banner and enables logging at debug level.
     */
    public static void printHeader() {
        final LogConfig config = AppLog.config;
        // The banner goes straight to Log.i before the level is set, so it is written whatever the
        // config holds.
        Log.i(StringTable.get(22683), new StringBuilder()
                .append(System.lineSeparator())
                .append(StringTable.get(22680))
                .append(System.lineSeparator())
                .append(StringTable.get(22681) + BuildInfo.getVersion())
                .append(System.lineSeparator())
                .append(StringTable.get(22682))
                .toString());

        // Set log level as debug and enable logging.
        config.level = 3;
        // With level 3, Android's DEBUG priority, every filtered method below passes its level
        // check once enabled is true.
        config.enabled = true;
    }

    // Methods to log traces.
    
    public static void debug(String tag, String msg) {
        final LogConfig config = AppLog.config;
        // Priorities are Android's: DEBUG 3, INFO 4, WARN 5, ERROR 6. A message is written when
        // its priority is at least config.level, so level 5 keeps warn and error but drops debug
        // and info.
        if (config.enabled && 3 >= config.level) {
            LogConfig.log(Log.DEBUG, tag, msg);
        }
    }

    public static void info(String tag, String msgFormat, Object... args) {
        final LogConfig config = AppLog.config;
        if (config.enabled && 4 >= config.level) {
            // String.format runs only after the check passes, so filtered-out calls do no
            // formatting.
            LogConfig.log(Log.INFO, tag, String.format(msgFormat, args));
        }
    }

    public static void error(String tag, String msg) {
        final LogConfig config = AppLog.config;
        if (config.enabled && 6 >= config.level) {
            if (msg != null) {
                LogConfig.log(Log.ERROR, tag, msg);
            }
        }
    }

    public static void infoFormatted(String tag, String msgFormat, Object... args) {
        // No enabled or level check here, unlike the varargs info method above.
        String msg = String.format(msgFormat, args);
        if (msg != null) {
            LogConfig.log(Log.INFO, tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        final LogConfig config = AppLog.config;
        if (config.enabled && 4 >= config.level) {
            if (msg != null) {
                LogConfig.log(Log.INFO, tag, msg);
            }
        }
    }

    public static void warn(String tag, String msg) {
        final LogConfig config = AppLog.config;
        if (config.enabled && 5 >= config.level) {
            if (msg != null) {
                LogConfig.log(Log.WARN, tag, msg);
            }
        }
    }

    public static void warnMessage(String tag, String msg) {
        // Only a null message is dropped; the config is not consulted.
        if (msg != null) {
            LogConfig.log(Log.WARN, tag, msg);
        }
    }

    public static void infoMessage(String tag, String msg) {
        if (msg != null) {
            LogConfig.log(Log.INFO, tag, msg);
        }
    }
}
