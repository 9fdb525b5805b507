package app;

/**
 * Holds the logger that events go to; OfflineEventLogger forwards through it, so it can be
 * replaced after the forwarding logger was handed out.
 */
public final class OfflineEventHandler {
    public EventLogger dispatcher;
}
