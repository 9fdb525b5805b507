/*
 * Checks each argument, wraps the message and kind in a log entry, and hands it to the companion's
 * logger.
 */
package app;

import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind;

import hooks.android.w;
import o.LogEntry;
import o.CardChangePinActivity;

public final class AnalyticsLogging {
    public static final void logEvent(AnalyticsClient.Companion companion, final String message, final LogKind logKind) {
        String checkMessage = w.a(27607);
        CardChangePinActivity.checkParameter(companion, checkMessage);
        CardChangePinActivity.checkParameter(message, checkMessage);
        CardChangePinActivity.checkParameter(logKind, checkMessage);
        LogTarget logger = companion.getLogger();
        final LogEntry entry = new LogEntry(logKind, message);
        // Every non-debug kind is logged, but a DEBUG entry is built and then dropped when debug
        // logging is off on the companion.
        if (logKind != LogKind.DEBUG || companion.isDebugLoggingEnabled()) {
            logger.log(entry);
        }
    }
}
