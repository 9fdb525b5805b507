package app;

/**
 * Holds the parts of one item.
 */
public abstract class ItemHolder {
}
