/*
 * Extends GarantiBranchesListMobileModelOutput with a way to get a CancellationException.
 */
package o;

import java.util.concurrent.CancellationException;

public interface DebitCardAddRemoveAccountEntryMobileOutput extends GarantiBranchesListMobileModelOutput {
   CancellationException getCancellationException();
}
