package o;

/**
 * A library's name and version, as the version component of AnalyticsFilesManager makes them.
 */
public final class AnswersPreferenceManager {
    public final String name;
    public final String version;

    private AnswersPreferenceManager(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static AnswersPreferenceManager values(String name, String version) {
        return new AnswersPreferenceManager(name, version);
    }
}
