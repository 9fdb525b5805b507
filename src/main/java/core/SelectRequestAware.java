package core;

/**
 * A page that takes part when an account selector is given a new data source.
 */
public interface SelectRequestAware {
}
