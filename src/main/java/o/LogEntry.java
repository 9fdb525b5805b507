/*
 * Immutable log record of a LogKind, a message and its creation time, with equality and hashing
 * over all three fields.
 */
package o;

import com.segment.analytics.kotlin.core.platform.plugins.logger.LogKind;

import java.util.Date;

import hooks.android.StringTable;

public final class LogEntry
{
    public final LogKind kind;
    public final String message;
    private final Date timestamp;


    /**
     * The timestamp is the construction time, so entries with the same kind and message made at
     * different milliseconds are unequal.
     */
    public LogEntry(LogKind kind, String message) {
        this(kind, message, new Date());
    }


    private LogEntry(LogKind kind, String message, Date timestamp) {
        // Each argument goes through the same CardChangePinActivity check, with one shared string,
        // before being stored.
        CardChangePinActivity.getCharacterSetECIByName(kind, StringTable.get(18448));
        CardChangePinActivity.getCharacterSetECIByName((Object) message, StringTable.get(18448));
        CardChangePinActivity.getCharacterSetECIByName(timestamp, StringTable.get(18448));

        this.kind = kind;
        this.message = message;
        this.timestamp = timestamp;
    }


    @Override
    public String toString() {
        return new StringBuilder(StringTable.get(18449)).append(kind).append(StringTable.get(18450))
            .append(message).append(StringTable.get(18451)).append(timestamp).append(')').toString();
    }


    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the order equals checks them, so equal entries
        // hash alike.
        return (kind.hashCode()*31 + message.hashCode())*31 + timestamp.hashCode();
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof LogEntry))
            return false;

        final LogEntry le = (LogEntry)obj;

        // kind is compared by reference; message and timestamp go through the
        // CardChangePinActivity comparison.
        if (kind != le.kind)
            return false;
        if (!CardChangePinActivity.getCharacterSetECIByName((Object) message, (Object) le.message))
            return false;
        if (!CardChangePinActivity.getCharacterSetECIByName(timestamp, le.timestamp))
            return false;

        return true;
    }
}
