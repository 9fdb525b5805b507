package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * One segment of a linked list of segments, each with a fixed number of slots and numbered by id.
 * Once every slot of a segment is cancelled it is taken out of the list (the last one stays).
 */
public abstract class MoneyTransferOrdersUpdateOkMobileOutput<S extends MoneyTransferOrdersUpdateOkMobileOutput<S>> {
    /** Counts this segment's cancelled slots. */
    static final AtomicIntegerFieldUpdater<MoneyTransferOrdersUpdateOkMobileOutput> cancelledSlots =
            AtomicIntegerFieldUpdater.newUpdater(MoneyTransferOrdersUpdateOkMobileOutput.class, "cancelled");

    public final long id;
    private volatile int cancelled;
    /** How many pointers of the owner lead to this segment. */
    volatile int pointers;
    private MoneyTransferOrdersUpdateOkMobileOutput<S> prev;
    private MoneyTransferOrdersUpdateOkMobileOutput<S> next;

    protected MoneyTransferOrdersUpdateOkMobileOutput(long id, MoneyTransferOrdersUpdateOkMobileOutput<S> prev, int pointers) {
        this.id = id;
        this.pointers = pointers;
        if (prev != null) {
            synchronized (MoneyTransferOrdersUpdateOkMobileOutput.class) {
                this.prev = prev;
                prev.next = this;
            }
        }
    }

    public abstract int getSlotCount();

    /** The waiter in slot index was cancelled; atomicOp is the context its failures go to. */
    public abstract void cancelSlot(int index, SimpleInputView atomicOp);

    /** Links this segment's neighbours to each other; the last segment stays in the list. */
    final void onAllSlotsCancelled() {
        synchronized (MoneyTransferOrdersUpdateOkMobileOutput.class) {
            if (next == null) {
                return;
            }
            if (prev != null) {
                prev.next = next;
            }
            next.prev = prev;
        }
    }
}
