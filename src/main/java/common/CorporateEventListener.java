package common;

/**
 * A screen that listens to the tick, check box and radio rows of a CorporateRowView.
 */
public interface CorporateEventListener {
}
