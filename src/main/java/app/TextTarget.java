package app;

/**
 * The widget that a WidgetStyler reads and writes its style on.
 */
public interface TextTarget {
}
