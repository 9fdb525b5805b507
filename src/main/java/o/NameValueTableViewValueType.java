/*
 * Logging contract with tagged methods for verbose, debug, info, warn and error messages, some of
 * them also taking a Throwable, plus priority-based log and println and a per-tag isLoggable
 * check.
 */
package o;

public interface NameValueTableViewValueType {

    void info(String tag, String msg);

    void warn(String tag, String msg);

    void warn(String tag, String msg, Throwable tr);

    boolean isLoggable(String tag);

    void log(int priority, String tag, String msg);

    void debug(String tag, String msg);

    void println(int priority, String tag, String msg);

    void error(String tag, String msg);

    void error(String tag, String msg, Throwable tr);

    void verbose(String tag, String msg);

    void verbose(String tag, String msg, Throwable tr);

}
