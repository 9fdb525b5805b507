package internal;

/**
 * The first of the two elements a PairConsumer receives.
 */
public interface FirstElement {
}
