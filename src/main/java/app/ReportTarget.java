package app;

import android.net.Uri;

/**
 * Where ReportService sends a report; targets with the same Uri get it once.
 */
public interface ReportTarget {
    Uri getUri();

    void send(Report report);
}
