/*
 * A callback contract that adds onResult, which receives a
 * DebitCardAddRemoveAccountEntryMobileOutput, to GarantiBranchesListMobileModelOutput.
 */
package o;

public interface ExternalLoginOutput extends GarantiBranchesListMobileModelOutput
{
    void onResult(final DebitCardAddRemoveAccountEntryMobileOutput p0);
}
