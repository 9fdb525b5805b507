package o;

/**
 * An event handed to a consumer.
 */
public final class ConsumedEvent {
}
