package core;

/**
 * A page that takes the account chosen on the statement account selector (request 98).
 */
public interface StatementAccountSelectable {
}
