/*
 * Adapts an applyState to Callable, so each call returns whatever the wrapped state's getResult
 * produces.
 */
package o;

import java.util.concurrent.Callable;

final class FragmentTagUsageViolation implements Callable {
    private final applyState state;

    FragmentTagUsageViolation(applyState state) {
        this.state = state;
    }

    @Override
    public final Object call() {
        return this.state.getResult();
    }
}
