package o;

/**
 * The analytics backend: it logs events by name and takes tracked events.
 */
public interface EventBackend extends app.EventLogger, EventSink {
}
