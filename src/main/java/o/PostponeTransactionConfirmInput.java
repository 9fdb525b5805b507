package o;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The ints from first to last, both included, in steps of one. Empty when last is below first.
 */
public class PostponeTransactionConfirmInput implements Iterable<Integer> {
    public final int first;
    public final int last;

    public PostponeTransactionConfirmInput(int first, int last) {
        this.first = first;
        this.last = last;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            private int next = first;
            private boolean hasNext = first <= last;

            @Override
            public boolean hasNext() {
                return this.hasNext;
            }

            @Override
            public Integer next() {
                if (!this.hasNext) {
                    throw new NoSuchElementException();
                }
                int value = this.next;
                // Stops at last without stepping past it, so last may be Integer.MAX_VALUE.
                if (value == last) {
                    this.hasNext = false;
                } else {
                    this.next++;
                }
                return value;
            }
        };
    }
}
