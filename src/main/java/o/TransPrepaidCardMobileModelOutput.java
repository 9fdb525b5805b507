package o;

/**
 * A coroutine with a result that is made new: its block starts when the job is started.
 */
final class TransPrepaidCardMobileModelOutput<T> extends AccountBalancesDetailMobileOutput<T> {
    private final SettingsActivity<? super TokenServiceOutput, ? super Resumable<? super T>, ?> block;

    TransPrepaidCardMobileModelOutput(SimpleInputView parentContext, SettingsActivity<? super TokenServiceOutput, ? super Resumable<? super T>, ?> block) {
        super(parentContext, false);
        this.block = block;
    }

    @Override
    protected void onStart() {
        CancellableStarter.invokeSafely(block, this, this);
    }
}
