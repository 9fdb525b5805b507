/*
 * Adds two type parameters to QrPasswordOperationsOutput and declares no members.
 */
package o;

public interface InvoiceContractPartMobileOutput<P, Q> extends QrPasswordOperationsOutput {
}
