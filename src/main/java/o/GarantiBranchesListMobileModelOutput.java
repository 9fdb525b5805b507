package o;

/**
 * A piece of background work that is part of a context and can be cancelled.
 */
public interface GarantiBranchesListMobileModelOutput extends SimpleInputView.Element {
}
