/*
 * Writes formatted log lines for a LogBase subclass and records the newest instance for static
 * lookup. logDebug and logMap turn a subject or a map into text and pass it, with a prefixed
 * message, to writeLog. logWithLevel builds one line from a level character, a client marker,
 * LogConstants.TAG and the formatted message, caps it at 1024 characters and writes it to the
 * components' log sink when one exists. formatArg first reduces each argument to a coarse form.
 */
package core;

import java.util.Map;

import hooks.android.StringTable;

public class Logger extends LogBase {
    private static Logger instance;

    public Logger(AppComponents components) {
        super(components);
    }

    @Override // core.LogBase
    protected final void registerInstance() {
        synchronized (Logger.class) {
            instance = this;
        }
    }

    public static Logger getInstance() {
        return instance;
    }

    /**
     * A null subject is replaced by a table placeholder. A null str becomes the text "null"
     * through String.valueOf, and an empty one leaves the bare prefix.
     */
    public final void logDebug(LogSubject subject, String str) {
        String concat;
        String a;
        if (subject != null) {
            concat = subject.toString();
        } else {
            concat = StringTable.get(158);
        }
        String valueOf = String.valueOf(str);
        if (valueOf.length() != 0) {
            a = StringTable.get(159).concat(valueOf);
        } else {
            a = new String(StringTable.get(159));
        }
        writeLog(a, concat);
    }

    /**
     * Entries render as key=value, joined by commas in the map's iteration order: a=1 then b=2
     * gives a=1,b=2. A null map is replaced by a table placeholder.
     */
    public final void logMap(Map<String, String> map, String str) {
        String valueOf;
        String str3;
        if (map != null) {
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (sb.length() > 0) {
                    sb.append(',');
                }
                sb.append(entry.getKey());
                sb.append('=');
                sb.append(entry.getValue());
            }
            valueOf = sb.toString();
        } else {
            valueOf = StringTable.get(153);
        }
        String valueOf2 = String.valueOf(str);
        if (valueOf2.length() != 0) {
            str3 = StringTable.get(154).concat(valueOf2);
        } else {
            str3 = new String(StringTable.get(154));
        }
        writeLog(str3, valueOf);
    }

    public final void logWithLevel(int i, String str, Object obj, Object obj2, Object obj3) {
        synchronized (this) {
            Checks.checkNotNull(str);
            // Clamps the level to 0..8 so it can index the level-character table: -3 becomes 0 and
            // 12 becomes 8.
            if (i < 0) {
                i = 0;
            }
            int i2 = i >= 9 ? 8 : i;
            // Upper-case C when the environment reports a client, lower-case c otherwise.
            char c = getEnvironment().isClient() ? 'C' : 'c';
            char charAt = StringTable.get(155).charAt(i2);
            String str2 = LogConstants.TAG;
            String message = formatMessage(str, formatArg(obj), formatArg(obj2), formatArg(obj3));
            int length = String.valueOf(str2).length();
            int length2 = String.valueOf(message).length();
            String sb = new StringBuilder(length + 4 + length2).append(StringTable.get(156)).append(charAt).append(c).append(str2).append(StringTable.get(157)).append(message).toString();
            // Lines longer than 1024 characters are cut to their first 1024.
            if (sb.length() > 1024) {
                sb = sb.substring(0, 1024);
            }
            LogSink logSink = getComponents().getLogSink();
            if (logSink != null) {
                logSink.getWriter().write(sb);
            }
        }
    }

    /**
     * Null stays null, Booleans print as they are, Throwables become their canonical class name,
     * and any other non-number becomes table entry 150. Integers are widened to Long. Values under
     * 100 in magnitude print exactly; larger ones become the range of numbers with the same digit
     * count, each bound preceded by a sign marker. For example, 12345 has 5 digits and gives
     * bounds 10000 and 99999, and -250 gives bounds 100 and 999 with the negative marker.
     */
    private static String formatArg(Object obj) {
        if (obj == null) {
            return null;
        }
        if (obj instanceof Integer) {
            obj = Long.valueOf(((Integer) obj).intValue());
        }
        if (obj instanceof Long) {
            if (Math.abs(((Long) obj).longValue()) < 100) {
                return String.valueOf(obj);
            }
            boolean z = String.valueOf(obj).charAt(0) == '-';
            String valueOf = String.valueOf(Math.abs(((Long) obj).longValue()));
            long round = Math.round(Math.pow(10.0d, valueOf.length() - 1));
            long round2 = Math.round(Math.pow(10.0d, valueOf.length()) - 1.0d);
            StringBuilder sb = new StringBuilder(72);
            sb.append(z ? StringTable.get(150) : StringTable.get(151));
            sb.append(round);
            sb.append(StringTable.get(152));
            sb.append(z ? StringTable.get(150) : StringTable.get(151));
            sb.append(round2);
            return sb.toString();
        } else if (obj instanceof Boolean) {
            return String.valueOf(obj);
        } else {
            if (!(obj instanceof Throwable)) {
                return StringTable.get(150);
            }
            return obj.getClass().getCanonicalName();
        }
    }
}
