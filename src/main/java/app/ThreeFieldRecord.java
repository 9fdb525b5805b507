package app;

import com.google.firebase.sessions.EventType;

import o.AppMeasurementEventLogger;

/**
 * One session event: its type, the session it belongs to and the app it comes from.
 */
public final class ThreeFieldRecord {
    public final EventType first;
    public final EventFilter second;
    public final AppMeasurementEventLogger third;

    public ThreeFieldRecord(EventType first, EventFilter second, AppMeasurementEventLogger third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
