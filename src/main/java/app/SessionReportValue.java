/*
 * Immutable value holding a crash report, its session id and its file. The constructor rejects
 * null for each of them, and equals, hashCode and toString are all built from these three fields.
 */
package app;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

import hooks.android.StringTable;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;

public final class SessionReportValue extends CrashlyticsReportWithSessionId {
    private final File file;
    private final CrashlyticsReport report;
    private final String sessionId;

    public SessionReportValue(CrashlyticsReport report, String sessionId, File file) {
        // The checks run in the order report, sessionId, file. The first null found throws a
        // NullPointerException with its own message, and later arguments are not examined.
        if (report != null) {
            this.report = report;
            if (sessionId != null) {
                this.sessionId = sessionId;
                if (file != null) {
                    this.file = file;
                    return;
                }
                throw new NullPointerException(StringTable.getString(12245));
            }
            throw new NullPointerException(StringTable.getString(12246));
        }
        throw new NullPointerException(StringTable.getString(12247));
    }

    @Override // CrashlyticsReportWithSessionId
    public final CrashlyticsReport getReport() {
        return this.report;
    }

    @Override // CrashlyticsReportWithSessionId
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override // CrashlyticsReportWithSessionId
    public final File getReportFile() {
        return this.file;
    }

    @Override
    public final String toString() {
        return StringTable.getString(12248) + this.report + StringTable.getString(12249) + this.sessionId + StringTable.getString(12250) + this.file + StringTable.getString(12251);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Equal to any CrashlyticsReportWithSessionId with equal getters, not only this class.
        if (!(obj instanceof CrashlyticsReportWithSessionId)) {
            return false;
        }
        CrashlyticsReportWithSessionId other = (CrashlyticsReportWithSessionId) obj;
        boolean equal = true;
        // The constructor rules out null fields, so these calls cannot fail on this side. A null
        // returned by one of other's getters makes the matching equals call false.
        if (!this.report.equals(other.getReport()) || !this.sessionId.equals(other.getSessionId()) || !this.file.equals(other.getReportFile())) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        // Each field hash is folded in with XOR and multiplied by 1000003, and int overflow simply
        // wraps. Equal field hashes always give equal results.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.file.hashCode();
    }
}
