package o;

/**
 * A handler that runs as soon as its job starts cancelling, not only when it completes.
 */
public abstract class GarantiBranchesListMobileOutput extends TransAccountMobileOutput {
}
