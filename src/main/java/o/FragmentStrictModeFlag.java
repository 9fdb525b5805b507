package o;

import analytics.DispatchCallback;

final class FragmentStrictModeFlag implements DispatchCallback {
    private final SpecialEffectsControllerOperationLifecycleImpact impact;

    FragmentStrictModeFlag(final SpecialEffectsControllerOperationLifecycleImpact impact) {
        this.impact = impact;
    }

    @Override
    public final void onComplete(final Throwable t) {
        this.impact.fail();
    }
}
