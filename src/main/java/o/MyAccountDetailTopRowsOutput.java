package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import hooks.android.StringTable;

final class MyAccountDetailTopRowsOutput extends GarantiBranchesListMobileOutput {

    /**
     * The updater guards _invoked, so the handler runs at most once across invoke and handle,
     * even from concurrent threads.
     */
    private static final AtomicIntegerFieldUpdater _invoked$FU =
            AtomicIntegerFieldUpdater.newUpdater(MyAccountDetailTopRowsOutput.class, StringTable.getString(26955));
    private final FaqActivity<Throwable, UnitValue> handler;
    /**
     * AtomicIntegerFieldUpdater requires this field to be a volatile int.
     */
    private volatile int _invoked;

    @Override
    public final Object invoke(Object cause) {
        Throwable e = (Throwable) cause;
        // Only the caller that changes 0 to 1 runs the handler. Later calls just return
        // UnitValue.
        if ((_invoked$FU.compareAndSet(this, 0, 1))) {
            handler.invoke(e);
        }
        return UnitValue.INSTANCE;
    }

    public MyAccountDetailTopRowsOutput(FaqActivity<? super Throwable, UnitValue> handler) {
        this.handler = (FaqActivity<Throwable, UnitValue>) handler;
    }

    @Override
    public final void handle(Throwable cause) {
        if (_invoked$FU.compareAndSet(this, 0, 1)) {
            handler.invoke(cause);
        }
    }
}
