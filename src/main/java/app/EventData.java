package app;

/**
 * The data that one EventDataListener call carries.
 */
public interface EventData {
}
