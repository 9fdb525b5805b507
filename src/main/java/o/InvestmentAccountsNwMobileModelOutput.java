/*
 * Keeps a growable array of slots that are handed out under the instance's lock. acquire() creates
 * the array on first use, doubles it when count reaches its length, and scans from nextIndex,
 * wrapping around, until a slot's tryAcquire accepts this pool. release() lowers the count, takes
 * the slot's waiters and resumes them after leaving the lock. An optional
 * StocksOrdersNwMobileOutput, made by getOwner(), is kept in step through adjust(1) and
 * adjust(-1).
 */
package o;

import java.util.Arrays;

import kotlin.Result;

import hooks.android.StringTable;

public abstract class InvestmentAccountsNwMobileModelOutput<S extends StockWatchPricesNwMobileOutput<?>> {
    private int count;
    private StocksOrdersNwMobileOutput currentOwner;
    private int nextIndex;
    /**
     * createSlots builds this array on the first acquire; entries stay null until createSlot fills
     * them as the scan reaches them.
     */
    private S[] slots;

    protected abstract S createSlot();

    protected abstract S[] createSlots();

    public static final StockWatchPricesNwMobileOutput[] getSlots(InvestmentAccountsNwMobileModelOutput investmentAccountsNwMobileModelOutput) {
        return investmentAccountsNwMobileModelOutput.slots;
    }

    public static final int getCount(InvestmentAccountsNwMobileModelOutput investmentAccountsNwMobileModelOutput) {
        return investmentAccountsNwMobileModelOutput.count;
    }

    protected final S[] getSlotArray() {
        return this.slots;
    }

    protected final int readCount() {
        return this.count;
    }

    /**
     * The owner is created once under the lock and seeded with the current count; later acquires
     * and releases adjust it.
     */
    public final StocksForBuyNsdqMobileOutput<Integer> getOwner() {
        StocksOrdersNwMobileOutput semaphoreImpl;
        synchronized (this) {
            semaphoreImpl = this.currentOwner;
            if (semaphoreImpl == null) {
                semaphoreImpl = new StocksOrdersNwMobileOutput(this.count);
                this.currentOwner = semaphoreImpl;
            }
        }
        return (StocksForBuyNsdqMobileOutput) semaphoreImpl;
    }

    public final S acquire() {
        StockWatchPricesNwMobileOutput slot;
        StocksOrdersNwMobileOutput semaphoreImpl;
        synchronized (this) {
            StockWatchPricesNwMobileOutput[] sArr = this.slots;
            if (sArr == null) {
                sArr = createSlots();
                this.slots = (S[]) sArr;
            } else if (this.count >= sArr.length) {
                Object[] copyOf = Arrays.copyOf(sArr, sArr.length * 2);
                CardChangePinActivity.checkNotNullExpressionValue(copyOf, StringTable.get(16705));
                this.slots = (S[]) copyOf;
                sArr = (StockWatchPricesNwMobileOutput[]) copyOf;
            }
            int i = this.nextIndex;
            // Walk the slots from the last position, wrapping around, until one can be taken.
            do {
                slot = sArr[i];
                if (slot == null) {
                    slot = createSlot();
                    sArr[i] = slot;
                }
                i++;
                // The index wraps to 0, so the search cycles until some slot's tryAcquire returns
                // true.
                if (i >= sArr.length) {
                    i = 0;
                }
                CardChangePinActivity.checkNotNull(slot, StringTable.get(16706));
            } while (!slot.tryAcquire(this));
            // The next search starts just after the slot that was taken.
            this.nextIndex = i;
            this.count++;
            semaphoreImpl = this.currentOwner;
        }
        // adjust is called outside the lock.
        if (semaphoreImpl != null) {
            semaphoreImpl.adjust(1);
        }
        return (S) slot;
    }

    public final void release(S s) {
        StocksOrdersNwMobileOutput semaphoreImpl;
        Resumable[] waiters;
        synchronized (this) {
            int i = this.count - 1;
            this.count = i;
            semaphoreImpl = this.currentOwner;
            // When the count drops to 0, the next search restarts at index 0.
            if (i == 0) {
                this.nextIndex = 0;
            }
            CardChangePinActivity.checkNotNull(s, StringTable.get(16704));
            waiters = s.takeWaiters(this);
        }
        // Waiters are resumed after the lock is released; null entries are skipped.
        for (Resumable waiter : waiters) {
            if (waiter != null) {
                Result.Companion companion = Result.Companion;
                waiter.resumeWith(UnitValue.INSTANCE);
            }
        }
        if (semaphoreImpl != null) {
            semaphoreImpl.adjust(-1);
        }
    }
}
