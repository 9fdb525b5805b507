package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * The channel's segment base: the same linked segment as LinkedSegment, under the names the
 * channel segment calls (a cancelled slot is a cleaned one).
 */
public abstract class MoneyTransferOrdersUpdateOkMobileOutput<S extends MoneyTransferOrdersUpdateOkMobileOutput<S>> extends LinkedSegment<S> {
    /** Counts this segment's cancelled slots. */
    static final AtomicIntegerFieldUpdater<LinkedSegment> cancelledSlots = cleanedCounter;

    @SuppressWarnings("unchecked")
    protected MoneyTransferOrdersUpdateOkMobileOutput(long id, MoneyTransferOrdersUpdateOkMobileOutput<S> prev, int pointers) {
        super(id, (S) prev, pointers);
    }

    public abstract int getSlotCount();

    @Override
    public final int slotCount() {
        return getSlotCount();
    }

    /** Links this segment's neighbours to each other; the last segment stays in the list. */
    final void onAllSlotsCancelled() {
        onSlotsCleaned();
    }
}
