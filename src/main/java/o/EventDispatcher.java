package o;

/**
 * Logs the crash reporter's analytics events, by name with their parameters.
 */
public interface EventDispatcher extends app.EventLogger {
}
