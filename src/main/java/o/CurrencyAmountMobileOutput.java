/*
 * One segment of a channel's slot array, in which each slot keeps its element at index 2*i and its
 * state at 2*i+1 of `data`. `cancelSlot` moves a waiting slot to an interrupted state by
 * compare-and-set and clears the element. For the receive side it notifies the owning channel; for
 * the send side it passes the dropped element to the channel's undelivered-element handler. Once
 * every slot is cancelled, `onAllSlotsCancelled` runs.
 */
package o;

import java.util.concurrent.atomic.AtomicReferenceArray;

import kotlinx.coroutines.internal.UndeliveredElementException;

import hooks.android.StringTable;

public final class CurrencyAmountMobileOutput<E> extends MoneyTransferOrdersUpdateOkMobileOutput<CurrencyAmountMobileOutput<E>> {
    /**
     * Owning channel, notified of receiver cancellations and holding the undelivered-element
     * handler.
     */
    final BranchSearchRegionLineMobileOutput<E> channel;

    // Two entries per slot: the element and its state
    final AtomicReferenceArray data = new AtomicReferenceArray<>(BranchSearchLineMobileOutput.segmentSize * 2);

    public CurrencyAmountMobileOutput(long id, CurrencyAmountMobileOutput<E> previous, BranchSearchRegionLineMobileOutput<E> faqActivity, int i) {
        super(id, (MoneyTransferOrdersUpdateOkMobileOutput) previous, i);
        this.channel = faqActivity;
    }

    @Override
    public final int getSlotCount() {
        return BranchSearchLineMobileOutput.segmentSize;
    }

    @Override
    public final void cancelSlot(int i, SimpleInputView atomicOp) {
        UndeliveredElementException undelivered;
        boolean z = i >= BranchSearchLineMobileOutput.segmentSize;
        if (z) {
            i -= BranchSearchLineMobileOutput.segmentSize;
        }
        int i2 = i * 2;
        Object obj = this.data.get(i2);
        while (true) {
            Object obj2 = this.data.get(i2 + 1);
            // A waiter state is replaced by the matching interrupted marker; the CAS retries while
            // the state is unchanged, and the outer loop re-reads it if another thread changed it.
            if (obj2 instanceof ActivityFeedMobileOutput || obj2 instanceof MinMaxLimitMobileOutput) {
                MoneyTransferUpcomingHistoryMobileOutput cancelled = z ? BranchSearchLineMobileOutput.interruptedSend() : BranchSearchLineMobileOutput.interruptedReceive();
                do {
                    if (this.data.compareAndSet(i2 + 1, obj2, cancelled)) {
                        // The element is cleared only after the state change wins, so a competing
                        // resume sees the cancelled marker first.
                        this.data.lazySet(i2, null);
                        if (!z) {
                            BranchSearchRegionLineMobileOutput<E> owner = this.channel;
                            CardChangePinActivity.checkNotNull(owner);
                            // Reports the slot's global index, id*segmentSize+i, to the channel.
                            owner.onSlotCancelled(id * BranchSearchLineMobileOutput.segmentSize + i);
                        }
                        // The cancelled count is kept per segment; reaching the slot count
                        // triggers `onAllSlotsCancelled`.
                        if (cancelledSlots.incrementAndGet(this) == getSlotCount()) {
                            onAllSlotsCancelled();
                        }
                        if (z) {
                            BranchSearchRegionLineMobileOutput<E> owner = this.channel;
                            CardChangePinActivity.checkNotNull(owner);
                            FaqActivity<E, UnitValue> faqActivity = owner.undeliveredElementHandler;
                            if (faqActivity != null && (undelivered = EftOrdersUpdateOkMobileOutput.callUndeliveredElementHandler(faqActivity, obj, null)) != null) {
                                SwitchAvailableForCustomerMobileOutput.handleException(atomicOp, (Throwable) undelivered);
                            }
                        }
                        return;
                    }
                } while (this.data.get(i2 + 1) == obj2);
            } else if (obj2 == BranchSearchLineMobileOutput.interruptedSend() || obj2 == BranchSearchLineMobileOutput.interruptedReceive()) {
                this.data.lazySet(i2, null);
                if (z) {
                    BranchSearchRegionLineMobileOutput<E> owner = this.channel;
                    CardChangePinActivity.checkNotNull(owner);
                    FaqActivity<E, UnitValue> faqActivity = owner.undeliveredElementHandler;
                    if (faqActivity != null && (undelivered = EftOrdersUpdateOkMobileOutput.callUndeliveredElementHandler(faqActivity, obj, null)) != null) {
                        SwitchAvailableForCustomerMobileOutput.handleException(atomicOp, (Throwable) undelivered);
                    }
                }
                return;
            } else if (obj2 != BranchSearchLineMobileOutput.resumingState() && obj2 != BranchSearchLineMobileOutput.resumingReceiverState()) {
                if (obj2 == BranchSearchLineMobileOutput.bufferedState() || obj2 == BranchSearchLineMobileOutput.doneState) {
                    return;
                }
                if (obj2 == BranchSearchLineMobileOutput.closedState()) {
                    return;
                }
                throw new IllegalStateException((StringTable.get(3684) + obj2).toString());
            }
        }
    }
}
