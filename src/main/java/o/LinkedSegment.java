package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * A segment of a linked list of slot arrays (the coroutines semaphore's segment list). Each
 * segment counts its cleaned slots; once all are cleaned it leaves the list, unless it is the tail.
 */
public abstract class LinkedSegment<S extends LinkedSegment<S>> {
    static final AtomicIntegerFieldUpdater<LinkedSegment> cleanedCounter =
            AtomicIntegerFieldUpdater.newUpdater(LinkedSegment.class, "cleaned");

    public final long id;
    private volatile int cleaned;
    volatile int pointers;
    volatile S prev;
    volatile S next;

    protected LinkedSegment(long id, S prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }

    public abstract int slotCount();

    public abstract void cancelSlot(int index, SimpleInputView context);

    final void onSlotsCleaned() {
        S after = this.next;
        if (after == null) {
            return;
        }
        S before = this.prev;
        after.prev = before;
        if (before != null) {
            before.next = after;
        }
    }
}
