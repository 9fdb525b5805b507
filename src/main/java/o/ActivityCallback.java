package o;

/**
 * Callback told about an activity's lifecycle.
 */
public interface ActivityCallback {
}
