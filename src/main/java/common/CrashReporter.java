package common;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.HashMap;

/**
 * The app's crash report settings, kept in Firebase Crashlytics: whether reports are collected and
 * the custom keys that each report carries. Needs the default FirebaseApp; without it getInstance
 * throws IllegalStateException.
 */
public final class CrashReporter {
    private static CrashReporter instance;

    public final Report report;

    private CrashReporter(FirebaseCrashlytics crashlytics) {
        this.report = new Report(crashlytics);
    }

    public static synchronized CrashReporter getInstance() {
        if (instance == null) {
            instance = new CrashReporter(FirebaseCrashlytics.getInstance());
        }
        return instance;
    }

    public static final class Report {
        public final Config config;
        public final Params params;

        Report(FirebaseCrashlytics crashlytics) {
            this.config = new Config(crashlytics);
            this.params = new Params(crashlytics);
        }
    }

    public static final class Config {
        private final FirebaseCrashlytics crashlytics;

        Config(FirebaseCrashlytics crashlytics) {
            this.crashlytics = crashlytics;
        }

        /** Null goes back to the app's manifest setting. */
        public void setEnabled(Boolean enabled) {
            crashlytics.setCrashlyticsCollectionEnabled(enabled);
        }
    }

    /**
     * The custom keys: each one put here is also set on the reports.
     */
    public static final class Params extends HashMap<String, String> {
        private final transient FirebaseCrashlytics crashlytics;

        Params(FirebaseCrashlytics crashlytics) {
            this.crashlytics = crashlytics;
        }

        @Override
        public String put(String key, String value) {
            crashlytics.setCustomKey(key, value);
            return super.put(key, value);
        }
    }
}
