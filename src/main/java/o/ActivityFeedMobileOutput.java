package o;

/**
 * Marker type that InvoiceTypeMobileOutput joins and CurrencyAmountMobileOutput tests for.
 */
public interface ActivityFeedMobileOutput {
}
