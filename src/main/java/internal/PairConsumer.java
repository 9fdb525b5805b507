/*
 * Callback taking a FirstElement and a SecondElement in one call.
 */
package internal;

public interface PairConsumer {
    void accept(FirstElement first, SecondElement second);
}
