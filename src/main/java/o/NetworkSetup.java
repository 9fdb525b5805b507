package o;

/**
 * Made once before each ping in ParamsRequestThread; it holds nothing.
 */
final class NetworkSetup {
}
