package o;

/**
 * A screen that can turn off selecting the text of its fields.
 */
public interface SelectionAware {

    boolean isSelectionEnabled();
}
