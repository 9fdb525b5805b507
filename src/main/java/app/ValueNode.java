package app;

/**
 * A value in a tree of values, read as a string.
 */
public abstract class ValueNode {
    public abstract String asString();
}
