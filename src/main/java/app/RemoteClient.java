package app;

/**
 * Marks the client of the telemetry-logging service; ApiConnection holds back telemetry for a
 * while after it fails to connect.
 */
public interface RemoteClient {
}
