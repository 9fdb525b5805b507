/*
 * A RetainInstanceUsageViolation subclass that keeps a lifecycle-impact object and calls its
 * getMediaId when valueOf runs, discarding the result. The state argument goes to the superclass.
 */
package o;

final class getPreviousFragmentId extends RetainInstanceUsageViolation {
    private final SpecialEffectsControllerOperationLifecycleImpact impact;

    getPreviousFragmentId(SpecialEffectsControllerOperationLifecycleImpact specialEffectsController$Operation$LifecycleImpact, ComponentRegistry fragment$Lifecycle$State) {
        super(fragment$Lifecycle$State);
        this.impact = specialEffectsController$Operation$LifecycleImpact;
    }

    @Override
    public final void valueOf() {
        this.impact.getMediaId();
    }
}
