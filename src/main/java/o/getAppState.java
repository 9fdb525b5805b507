package o;

/**
 * Receives the analytics events that EventParameterListener listens to.
 */
public interface getAppState {
}
