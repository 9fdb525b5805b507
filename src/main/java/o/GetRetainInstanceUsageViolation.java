/*
 * Adapts an applyState to Callable; each call runs compute again and returns its result.
 */
package o;

import java.util.concurrent.Callable;

final class GetRetainInstanceUsageViolation implements Callable
{
    private final applyState state;
    
    GetRetainInstanceUsageViolation(final applyState state) {
        this.state = state;
    }
    
    @Override
    public final Object call() {
        return this.state.compute();
    }
}
