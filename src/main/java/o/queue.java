package o;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

/**
 * The queue of crash reports waiting for the transport they are sent through.
 */
public final class queue {
    public final mergeFrom<CrashlyticsReport> transport;

    public queue(mergeFrom<CrashlyticsReport> transport) {
        this.transport = transport;
    }
}
