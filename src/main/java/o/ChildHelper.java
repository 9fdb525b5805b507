/*
 * Lets callers address a view group's children by an index that skips hidden children, while the
 * callback always works with raw child indexes. A chained bit set records a hidden flag per raw
 * index, and the hidden list holds the hidden views themselves. Attach and detach calls must shift
 * the bits and update the list together with the callback's children so that both stay aligned.
 * The state field guards against nested detach and remove calls: a nested call in the wrong state
 * throws, except tryRemoveHidden on the view currently being detached, which returns false.
 */
package o;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

public class ChildHelper {
    public final Callback callback;
    /**
     * Bit n is set when raw child n is hidden, and the bits shift whenever a child is inserted or
     * removed below them.
     */
    public final BitSet hiddenBits;
    /**
     * Hidden views in the order they were hidden. isHidden, findViewHolder and
     * getVisibleChildCount read this list rather than the bits.
     */
    public final List<View> hidden;
    /**
     * The view being detached while state is 1, so that tryRemoveHidden can recognise a nested
     * call on that same view.
     */
    private View hostView;
    // 0: idle, 1: removing a view, 2: removing a hidden view
    private int state = 0;

    /**
     * Unbounded bit set made of 64-bit words chained through next, where bit i lives in word i /
     * 64 at position i % 64. For example, bit 130 is bit 2 of the third word.
     */
    public static final class BitSet {
        BitSet next;
        long bits = 0;

        BitSet() {
        }

        public final void set(int i) {
            BitSet bitSet = this;
            while (i >= 64) {
                if (bitSet.next == null) {
                    bitSet.next = new BitSet();
                }
                bitSet = bitSet.next;
                i -= 64;
            }
            bitSet.bits |= 1L << i;
        }

        /**
         * Stops at the end of the chain instead of growing it, because bits past the end are
         * already clear.
         */
        public final void clear(int i) {
            BitSet bitSet = this;
            while (i >= 64) {
                bitSet = bitSet.next;
                if (bitSet == null) {
                    return;
                }
                i -= 64;
            }
            bitSet.bits &= ~(1L << i);
        }

        /**
         * Unlike clear, this extends the chain with empty words when reading past its end, so a
         * read can allocate.
         */
        public final boolean get(int i) {
            BitSet bitSet = this;
            while (i >= 64) {
                if (bitSet.next == null) {
                    bitSet.next = new BitSet();
                }
                bitSet = bitSet.next;
                i -= 64;
            }
            return (bitSet.bits & (1L << i)) != 0;
        }

        /**
         * Zeroes every word but keeps the chain's length.
         */
        final void clearAll() {
            BitSet bitSet = this;
            do {
                bitSet.bits = 0L;
                bitSet = bitSet.next;
            } while (bitSet != null);
        }

        /**
         * Writes z at position i and shifts every higher bit up by one, carrying each word's old
         * top bit into bit 0 of the next word.
         */
        final void insert(int i, boolean z) {
            BitSet bitSet = this;
            while (true) {
                if (i < 64) {
                    // Saves bit 63 before the shift pushes it out, because it becomes the carry
                    // into the next word.
                    boolean z2 = (bitSet.bits & Long.MIN_VALUE) != 0;
                    long j = bitSet.bits;
                    // j2 masks the bits below i: those bits stay in place and the bits from i
                    // upward move left by one. For example, with i = 2, 0b1101 becomes 0b11001
                    // before bit 2 is written.
                    long j2 = (1L << i) - 1;
                    bitSet.bits = (((~j2) & j) << 1) | (j & j2);
                    if (z) {
                        bitSet.set(i);
                    } else {
                        bitSet.clear(i);
                    }
                    // The loop ends only when nothing was carried and no later word exists.
                    // Otherwise the carry is inserted at position 0 of the next word, and that
                    // word may be created just to hold it.
                    if (!z2 && bitSet.next == null) {
                        return;
                    }
                    if (bitSet.next == null) {
                        bitSet.next = new BitSet();
                    }
                    bitSet = bitSet.next;
                    z = z2;
                    i = 0;
                } else {
                    if (bitSet.next == null) {
                        bitSet.next = new BitSet();
                    }
                    bitSet = bitSet.next;
                    i -= 64;
                }
            }
        }

        /**
         * Removes bit i, shifts every higher bit down by one, and reports whether bit i was set.
         */
        public final boolean remove(int i) {
            BitSet bitSet = this;
            while (i >= 64) {
                if (bitSet.next == null) {
                    bitSet.next = new BitSet();
                }
                bitSet = bitSet.next;
                i -= 64;
            }
            long j = 1L << i;
            long j2 = bitSet.bits;
            boolean z = (j2 & j) != 0;
            long j3 = j2 & ~j;
            bitSet.bits = j3;
            long j4 = j - 1;
            // Bit i is cleared first, so rotating the upper part right by one wraps nothing into
            // bit 63, and the bits below i stay in place. For example, removing bit 1 from 0b1110
            // gives 0b110.
            bitSet.bits = Long.rotateRight((~j4) & j3, 1) | (j4 & j3);
            // Moves bit 0 of the next word into bit 63 here, then removes that bit from the next
            // word, which repeats the same step down the chain.
            if (bitSet.next != null) {
                if (bitSet.next.get(0)) {
                    bitSet.set(63);
                }
                bitSet.next.remove(0);
            }
            return z;
        }

        /**
         * Counts set bits at positions below i across the chain. For example, bits 0b101 with i =
         * 3 give 2; offsetOf and indexOfChild use this count to convert between raw and visible
         * indexes.
         */
        final int countBelow(int i) {
            if (this.next == null) {
                if (i >= 64) {
                    return Long.bitCount(this.bits);
                }
                return Long.bitCount(this.bits & ((1L << i) - 1));
            } else if (i < 64) {
                return Long.bitCount(this.bits & ((1L << i) - 1));
            } else {
                return this.next.countBelow(i - 64) + Long.bitCount(this.bits);
            }
        }

        @Override
        public final String toString() {
            if (this.next == null) {
                return Long.toBinaryString(this.bits);
            }
            StringBuilder sb = new StringBuilder();
            sb.append(this.next.toString());
            sb.append(StringTable.get(26956));
            sb.append(Long.toBinaryString(this.bits));
            return sb.toString();
        }
    }

    /**
     * Operations on the parent view itself; every index passed to or returned from these methods
     * is a raw index that counts hidden children.
     */
    public interface Callback {
        void attachView(View view, int i);

        void attachViewToParent(View view, int i, ViewGroup.LayoutParams layoutParams);

        void detachViewAt(int i);

        int getChildCount();

        View getChildViewAt(int i);

        androidx.recyclerview.widget.RecyclerView.ViewHolder getViewHolder(View view);

        int indexOfChildView(View view);

        void onEnteredHiddenState(View view);

        void onLeftHiddenState(View view);

        void removeAllViews();

        void removeViewAt(int i);
    }

    public ChildHelper(Callback callback) {
        this.callback = callback;
        this.hiddenBits = new BitSet();
        this.hidden = new ArrayList<>();
    }

    /**
     * Hidden views are notified in reverse list order and dropped, then every child is removed
     * through the callback.
     */
    public final void clearHidden() {
        this.hiddenBits.clearAll();
        for (int size = this.hidden.size() - 1; size >= 0; size--) {
            this.callback.onLeftHiddenState(this.hidden.get(size));
            this.hidden.remove(size);
        }
        this.callback.removeAllViews();
    }

    /**
     * Takes a visible index and maps it to a raw index before asking the callback.
     */
    public final View getChildAt(int i) {
        return this.callback.getChildViewAt(offsetOf(i));
    }

    // maps an index that skips hidden children to the raw child index
    public final int offsetOf(int i) {
        if (i < 0) {
            return -1;
        }
        int childCount = this.callback.getChildCount();
        int i2 = i;
        while (i2 < childCount) {
            // This difference is how many more visible children are still needed before reaching
            // target i. For example, with raw child 1 hidden and i = 2: at i2 = 2 it is 2 - (2 -
            // 1) = 1, so i2 moves to 3, where it is 0.
            int countBelow = i - (i2 - this.hiddenBits.countBelow(i2));
            if (countBelow == 0) {
                // Once exactly i visible children precede i2, any hidden children sitting at i2
                // are skipped to reach the visible one.
                while (this.hiddenBits.get(i2)) {
                    i2++;
                }
                return i2;
            }
            i2 += countBelow;
        }
        // Reached when the visible index lies past the last child.
        return -1;
    }

    public final View getUnfilteredChildAt(int i) {
        return this.callback.getChildViewAt(i);
    }

    /**
     * A negative index appends at the end; any other index is mapped from visible to raw. The bits
     * are shifted before the callback attaches the view so that they line up with the new child
     * order. When z is true the view is also recorded as hidden.
     */
    public final void attachView(View view, int i, boolean z) {
        int childCount;
        if (i < 0) {
            childCount = this.callback.getChildCount();
        } else {
            childCount = offsetOf(i);
        }
        this.hiddenBits.insert(childCount, z);
        if (z) {
            this.hidden.add(view);
            this.callback.onEnteredHiddenState(view);
        }
        this.callback.attachView(view, childCount);
    }

    /**
     * Same steps as attachView, but the view is attached through attachViewToParent with the given
     * layout params.
     */
    public final void attachViewWithParams(View view, int i, ViewGroup.LayoutParams layoutParams, boolean z) {
        int childCount;
        if (i < 0) {
            childCount = this.callback.getChildCount();
        } else {
            childCount = offsetOf(i);
        }
        this.hiddenBits.insert(childCount, z);
        if (z) {
            this.hidden.add(view);
            this.callback.onEnteredHiddenState(view);
        }
        this.callback.attachViewToParent(view, childCount, layoutParams);
    }

    /**
     * Searches only hidden views for one whose holder has layout position i and is neither invalid
     * nor removed; returns null when none matches.
     */
    public final View findViewHolder(int i) {
        int size = this.hidden.size();
        for (int i2 = 0; i2 < size; i2++) {
            View view = this.hidden.get(i2);
            androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = this.callback.getViewHolder(view);
            if (viewHolder.getLayoutPosition() == i && !viewHolder.isInvalid() && !viewHolder.isRemoved()) {
                return view;
            }
        }
        return null;
    }

    /**
     * Refuses to run while another detach or removal is in progress. The finally block resets
     * state and hostView, so an exception from the callback still leaves the helper idle.
     */
    public final void detachChildAt(int i) {
        int i2 = this.state;
        if (i2 == 1) {
            throw new IllegalStateException(StringTable.get(28242));
        } else if (i2 == 2) {
            throw new IllegalStateException(StringTable.get(28241));
        } else {
            try {
                int offsetOf = offsetOf(i);
                View childViewAt = this.callback.getChildViewAt(offsetOf);
                if (childViewAt != null) {
                    this.state = 1;
                    this.hostView = childViewAt;
                    // The list is touched only when the bit was set, and onLeftHiddenState fires
                    // only if the view was really in the list. The bit is removed before
                    // detachViewAt so that the bits match the children once they shift down.
                    if (this.hiddenBits.remove(offsetOf) && this.hidden.remove(childViewAt)) {
                        this.callback.onLeftHiddenState(childViewAt);
                    }
                    this.callback.detachViewAt(offsetOf);
                }
            } finally {
                this.state = 0;
                this.hostView = null;
            }
        }
    }

    /**
     * Detaches the view only if it is a hidden child, and returns true when it is no longer a
     * hidden child tracked here. Called during a detach of this same view, it returns false
     * instead of throwing.
     */
    public final boolean tryRemoveHidden(View view) {
        int i = this.state;
        if (i == 1) {
            if (this.hostView == view) {
                return false;
            }
            throw new IllegalStateException(StringTable.get(28239));
        } else if (i == 2) {
            throw new IllegalStateException(StringTable.get(28240));
        } else {
            try {
                this.state = 2;
                int indexOfChildView = this.callback.indexOfChildView(view);
                // A view the callback no longer holds is dropped from the hidden list and counts
                // as removed.
                if (indexOfChildView == -1) {
                    if (this.hidden.remove(view)) {
                        this.callback.onLeftHiddenState(view);
                    }
                    return true;
                } else if (!this.hiddenBits.get(indexOfChildView)) {
                    return false;
                } else {
                    this.hiddenBits.remove(indexOfChildView);
                    if (this.hidden.remove(view)) {
                        this.callback.onLeftHiddenState(view);
                    }
                    this.callback.detachViewAt(indexOfChildView);
                    return true;
                }
            } finally {
                this.state = 0;
            }
        }
    }

    public final boolean isHidden(View view) {
        return this.hidden.contains(view);
    }

    /**
     * Like detachChildAt, but finds the child by its view; a view that is not a child is ignored.
     */
    public final void detachView(View view) {
        int i = this.state;
        if (i == 1) {
            throw new IllegalStateException(StringTable.get(28238));
        } else if (i == 2) {
            throw new IllegalStateException(StringTable.get(28237));
        } else {
            try {
                this.state = 1;
                this.hostView = view;
                int indexOfChildView = this.callback.indexOfChildView(view);
                if (indexOfChildView >= 0) {
                    if (this.hiddenBits.remove(indexOfChildView) && this.hidden.remove(view)) {
                        this.callback.onLeftHiddenState(view);
                    }
                    this.callback.detachViewAt(indexOfChildView);
                }
            } finally {
                this.state = 0;
                this.hostView = null;
            }
        }
    }

    public final int getUnfilteredChildCount() {
        return this.callback.getChildCount();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.hiddenBits.toString());
        sb.append(StringTable.get(28243));
        sb.append(this.hidden.size());
        return sb.toString();
    }

    /**
     * Matches the number of visible children only while every view in the hidden list is still a
     * child.
     */
    public final int getVisibleChildCount() {
        return this.callback.getChildCount() - this.hidden.size();
    }

    /**
     * Subtracts the hidden children before the raw index; a hidden or unknown view gives -1. For
     * example, raw index 3 with raw child 1 hidden gives 2.
     */
    public final int indexOfChild(View view) {
        int indexOfChildView = this.callback.indexOfChildView(view);
        if (indexOfChildView == -1) {
            return -1;
        }
        if (this.hiddenBits.get(indexOfChildView)) {
            return -1;
        }
        return indexOfChildView - this.hiddenBits.countBelow(indexOfChildView);
    }
}
