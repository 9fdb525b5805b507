package o;

/**
 * Object identifiers under the NIST hash-algorithm arc 2.16.840.1.101.3.4.2.
 */
public final class ReportUploaderReportFilesProvider {
    public static final PreferenceManager firstId = new PreferenceManager("2.16.840.1.101.3.4.2.4");
    public static final PreferenceManager secondId = new PreferenceManager("2.16.840.1.101.3.4.2.1");
    public static final PreferenceManager thirdId = new PreferenceManager("2.16.840.1.101.3.4.2.2");
    public static final PreferenceManager fourthId = new PreferenceManager("2.16.840.1.101.3.4.2.3");

    private ReportUploaderReportFilesProvider() {
    }
}
