package app;

/**
 * Holds the services created for it, one per service type (see LongDisplayTextProvider).
 */
public interface ServiceContainer {
}
