package o;

import java.util.concurrent.CancellationException;

/**
 * A piece of background work that is part of a context and can be cancelled.
 */
public interface GarantiBranchesListMobileModelOutput extends SimpleInputView.Element {
    /** The key the work is found under in its context. */
    SimpleInputView.Key<GarantiBranchesListMobileModelOutput> KEY = new SimpleInputView.Key<GarantiBranchesListMobileModelOutput>() {
    };

    /** Whether the work is still active. */
    boolean values();

    /** Cancels the work with cause. */
    void cancel(CancellationException cause);
}
