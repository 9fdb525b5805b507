/*
 * Exposes an item's text for display and whether that item is currently selected.
 */
package o;

public interface performAccessibilityAction {
    String getTextItemToShow();

    boolean isSelected();
}
