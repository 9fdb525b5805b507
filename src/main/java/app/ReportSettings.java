/*
 * Mutable holder of report options whose defaults are enabled and visible, unlocked, at most 7
 * attempts and 10 items, and a timestamp of zero.
 */
package app;

import java.util.Map;

import hooks.android.StringTable;

public final class ReportSettings {
    public String detail;
    public boolean enabled = true;
    public Map<String, String> extras;
    public String key;
    public boolean locked = false;
    public int maxAttempts = 7;
    public int maxItems = 10;
    public String name;
    public String note;
    public SessionReports sessionReports;
    public boolean sent;
    public String summary;
    public long timestamp = 0;
    public String title;
    public String token;
    public boolean verified;
    public boolean visible = true;

    /**
     * Copy constructor: the text fields and a fresh SessionReports are set first, then every one
     * of them is overwritten from the source, so those defaults never survive. sessionReports and
     * extras are shared references with the source, not copies, and a null source throws
     * NullPointerException.
     */
    public ReportSettings(ReportSettings reportSettings) {
        String defaultText = StringTable.get(10496);
        this.name = defaultText;
        this.title = defaultText;
        this.sessionReports = new SessionReports();
        this.summary = defaultText;
        this.detail = defaultText;
        this.sessionReports = reportSettings.sessionReports;
        this.sent = reportSettings.sent;
        this.key = reportSettings.key;
        this.token = reportSettings.token;
        this.name = reportSettings.name;
        this.title = reportSettings.title;
        this.summary = reportSettings.summary;
        this.detail = reportSettings.detail;
        this.verified = reportSettings.verified;
        this.maxItems = reportSettings.maxItems;
        this.maxAttempts = reportSettings.maxAttempts;
        this.enabled = reportSettings.enabled;
        this.visible = reportSettings.visible;
        this.locked = reportSettings.locked;
        this.extras = reportSettings.extras;
        this.note = reportSettings.note;
        this.timestamp = reportSettings.timestamp;
    }

    /**
     * Name, title, summary and detail all start as one table string, while key, token, note and
     * extras start null.
     */
    public ReportSettings() {
        String defaultText = StringTable.get(10495);
        this.name = defaultText;
        this.title = defaultText;
        this.sessionReports = new SessionReports();
        this.summary = defaultText;
        this.detail = defaultText;
    }
}
