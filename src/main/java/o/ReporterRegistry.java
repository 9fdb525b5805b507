package o;

import android.util.Log;

/**
 * Holds the reporter that parsing errors are sent to.
 */
public final class ReporterRegistry {
    public static final ReporterRegistry INSTANCE = new ReporterRegistry();

    /** Receives one error message. */
    public interface Reporter {
        void report(String message);
    }

    private Reporter reporter = message -> Log.w(ReporterRegistry.class.getSimpleName(), message);

    private ReporterRegistry() {
    }

    public final Reporter getReporter() {
        return reporter;
    }
}
