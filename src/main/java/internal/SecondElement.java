package internal;

/**
 * The second of the two elements a PairConsumer receives.
 */
public interface SecondElement {
}
