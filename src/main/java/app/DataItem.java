package app;

/**
 * Base type of Copyable.
 */
public interface DataItem {
}
