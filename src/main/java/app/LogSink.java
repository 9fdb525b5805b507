package app;

/**
 * A logger object: each call names an Android log priority or takes one (2 verbose to 6 error).
 */
public interface LogSink {
    boolean isLoggable(String tag);

    void debug(String tag, String msg, Throwable tr);

    void logWarn(String tag, String msg, Throwable tr);

    void warn(String tag, String msg, Throwable tr);

    void println(int priority, String tag, String msg);

    void warn(String tag, String msg);

    void error(String tag, String msg);

    void logInfo(String tag, String msg);

    void log(int priority, String tag, String msg);

    void info(String tag, String msg);

    void logWarn(String tag, String msg);
}
