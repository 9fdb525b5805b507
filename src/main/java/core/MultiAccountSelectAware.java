package core;

/**
 * A page that takes part when an account selector drops its selection to pick several accounts.
 */
public interface MultiAccountSelectAware {
}
