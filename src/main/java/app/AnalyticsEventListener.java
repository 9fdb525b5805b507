package app;

/**
 * Told of each analytics event.
 */
public interface AnalyticsEventListener {
    void onEvent(AnalyticsEvent event);
}
