package app;

import android.util.Log;

import com.segment.analytics.kotlin.core.Analytics;
import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind;

/**
 * The analytics client's shared logging settings, reached through its companion.
 */
public final class AnalyticsClient {
    private AnalyticsClient() {
    }

    public static final class Companion {
        private static final String TAG = AnalyticsClient.class.getSimpleName();

        /**
         * Writes each entry to the Android log at the level of its kind.
         */
        private static final LogTarget logger = entry -> Log.println(
                entry.kind == LogKind.ERROR ? Log.ERROR : entry.kind == LogKind.WARNING ? Log.WARN : Log.DEBUG,
                TAG, entry.message);

        private Companion() {
        }

        public static LogTarget getLogger() {
            return logger;
        }

        /**
         * Follows the analytics library's own debug-logs switch.
         */
        public static boolean isDebugLoggingEnabled() {
            return Analytics.Companion.getDebugLogsEnabled();
        }
    }
}
