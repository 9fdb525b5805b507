/*
 * Adds one type parameter to QrPasswordOperationsOutput and declares no members.
 */
package o;

public interface InvoiceContractPartContractValueMobileOutput<Q> extends QrPasswordOperationsOutput {
}
