/*
 * Runnable that marks the given lifecycle impact complete when run.
 */
package o;

final class FragmentReuseViolation
        implements Runnable {
    private final SpecialEffectsControllerOperationLifecycleImpact impact;

    FragmentReuseViolation(final SpecialEffectsControllerOperationLifecycleImpact impact) {
        this.impact = impact;
    }

    @Override
    public final void run() {
        this.impact.complete();
    }
}
