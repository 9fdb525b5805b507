/*
 * Declares awaiting a balances detail of type T, reading it, and reading its error.
 */
package o;

public interface AccountBalancesDetailMobileOutputContainer<T> extends GarantiBranchesListMobileModelOutput {
    Object await(Resumable<? super T> continuation);

    T getBalancesDetail();

    Throwable getBalancesError();
}
