/*
 * Writes to android.util.Log, letting each priority-specific method through when the fixed minimum
 * level allows that priority or, failing that, when Log.isLoggable agrees for the tag. Each
 * method's priority, from 2 (verbose) to 6 (error), is fixed in its body, and println writes
 * without any check.
 */
package app;

import android.util.Log;

public final class AndroidLogger implements LogSink {
    /**
     * Lowest Log priority written without asking isLoggable; the <= test lets an equal priority
     * pass.
     */
    private int level;

    public AndroidLogger(byte b) {
        // Level 3 (DEBUG) passes debug-priority calls without asking isLoggable.
        this.level = 3;
    }

    public AndroidLogger() {
        // With level 4 (INFO), priorities 4 to 6 always pass, while priorities 2 and 3 print only
        // if Log.isLoggable(tag, priority) is true.
        this.level = 4;
    }

    @Override // app.LogSink
    public final boolean isLoggable(String str) {
        return this.level <= 3 || Log.isLoggable(str, 3);
    }

    @Override // app.LogSink
    public final void debug(String str, String str2, Throwable th) {
        if (this.level <= 3 || Log.isLoggable(str, 3)) {
            Log.d(str, str2, th);
        }
    }

    @Override // app.LogSink
    public final void logWarn(String str, String str2, Throwable th) {
        if (this.level <= 5 || Log.isLoggable(str, 5)) {
            Log.w(str, str2, th);
        }
    }

    @Override // app.LogSink
    public final void warn(String str, String str2, Throwable th) {
        if (this.level <= 6 || Log.isLoggable(str, 6)) {
            Log.e(str, str2, th);
        }
    }

    @Override // app.LogSink
    public final void println(int i, String str, String str2) {
        Log.println(i, str, str2);
    }

    @Override // app.LogSink
    public final void warn(String str, String str2) {
        if (this.level <= 3 || Log.isLoggable(str, 3)) {
            Log.d(str, str2, null);
        }
    }

    @Override // app.LogSink
    public final void error(String str, String str2) {
        if (this.level <= 6 || Log.isLoggable(str, 6)) {
            Log.e(str, str2, null);
        }
    }

    @Override // app.LogSink
    public final void logInfo(String str, String str2) {
        if (this.level <= 4 || Log.isLoggable(str, 4)) {
            Log.i(str, str2, null);
        }
    }

    @Override // app.LogSink
    public final void log(int i, String str, String str2) {
        // Same test with a caller-chosen priority: at level 4, priority 5 passes outright, and
        // priority 3 passes only if isLoggable agrees.
        if (this.level <= i || Log.isLoggable(str, i)) {
            Log.println(i, str, str2);
        }
    }

    @Override // app.LogSink
    public final void info(String str, String str2) {
        if (this.level <= 2 || Log.isLoggable(str, 2)) {
            Log.v(str, str2, null);
        }
    }

    @Override // app.LogSink
    public final void logWarn(String str, String str2) {
        if (this.level <= 5 || Log.isLoggable(str, 5)) {
            Log.w(str, str2, null);
        }
    }
}
