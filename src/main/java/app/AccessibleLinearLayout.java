package app;

/**
 * The layout of a text item.
 */
public interface AccessibleLinearLayout {
}
