package o;

/**
 * Base of setExpanded.
 */
public abstract class NotificationContainer {
}
