package core;

/**
 * A page that takes the result of the transaction detail page (request 93).
 */
public interface TransactionDetailAware {
}
