package app;

/**
 * An event that AnalyticsEventListener is told of.
 */
public interface AnalyticsEvent {
}
