package o;

/**
 * Handle a parent holds on a child's work: handleChildFailure tells whether the parent takes the
 * child's failure; getParent gives the parent.
 */
public interface JobHandle extends ATMCardMobileOutput {
    boolean handleChildFailure(Throwable error);

    GarantiBranchesListMobileModelOutput getParent();
}
