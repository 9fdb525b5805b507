package shared;

/**
 * An entry of a pick list: the text it shows and whether it is the chosen one.
 */
public interface SelectableItem {

    String getTextItemToShow();

    boolean isSelected();
}
