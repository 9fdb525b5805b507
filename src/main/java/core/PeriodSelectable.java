package core;

/**
 * A page that takes the period chosen on the period selector (request 111).
 */
public interface PeriodSelectable {
}
