/*
 * Callback that receives one ConsumedEvent per accept call.
 */
package o;

public interface EventConsumer {
    public void accept(ConsumedEvent event);
}
