package shared;

/**
 * An entry of a pick list: the text it shows and whether it is the chosen one.
 */
public interface SelectableItem extends o.performAccessibilityAction {

    String getTextItemToShow();

    boolean isSelected();
}
