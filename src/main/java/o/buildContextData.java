package o;

/**
 * The settings source that the crash handler hands on with each uncaught exception.
 */
public interface buildContextData {
}
