package o;

final class FragmentStrictModeFlag implements WrongFragmentContainerViolation {
    private final SpecialEffectsControllerOperationLifecycleImpact impact;

    FragmentStrictModeFlag(final SpecialEffectsControllerOperationLifecycleImpact impact) {
        this.impact = impact;
    }

    @Override
    public final void onError(final Throwable t) {
        this.impact.fail();
    }
}
