/*
 * Combines InvoiceAmountTypeContainerMobileOutput with ActivityFeedMobileOutput without adding any
 * members.
 */
package o;

public interface InvoiceTypeMobileOutput<R> extends InvoiceAmountTypeContainerMobileOutput<R>, ActivityFeedMobileOutput {
}
