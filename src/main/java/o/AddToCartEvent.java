package o;

/**
 * Work that yields one string, run by priceToMicros, whose result or exception goes to a task.
 */
public interface AddToCartEvent {
    String write() throws Exception;
}
