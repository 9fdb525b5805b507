/*
 * Fragment task with no start-up work, whose result is read from its state once attachment is
 * confirmed.
 */
package app;

public final class BranchFragment extends FragmentTask {
    BranchFragment(FragmentHost fragmentHost) {
        super(fragmentHost);
    }

    @Override
    protected final void onStart() {
    }

    public final FragmentResult getResult() {
        checkAttached();
        return getState().toResult();
    }
}
