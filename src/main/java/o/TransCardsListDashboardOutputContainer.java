package o;

/**
 * A coroutine for its effect alone that is made new: its block starts when the job is started.
 */
final class TransCardsListDashboardOutputContainer extends PostponeTransactionDetailItemOutput {
    private final SettingsActivity<? super TokenServiceOutput, ? super Resumable<? super UnitValue>, ?> block;

    TransCardsListDashboardOutputContainer(SimpleInputView parentContext, SettingsActivity<? super TokenServiceOutput, ? super Resumable<? super UnitValue>, ?> block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        CancellableStarter.invokeSafely(block, this, this);
    }
}
