/*
 * Iterates ints from a start to an inclusive end by a fixed step. The end is detected by exact
 * equality, so stopping relies on end being start plus a whole number of steps.
 */
package o;

import java.util.NoSuchElementException;

public final class AccountStatementEmailMobileInput extends PickerViewWithPrefix
{
    private final int step;
    private final int end;
    private boolean hasMore;
    private int next;
    
    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }
    
    @Override
    public final int nextInt() {
        final int next = this.next;
        // Reaching end returns it one last time and clears hasMore. For example, start 1, end 7
        // and step 3 yields 1, 4, 7.
        if (next != this.end) {
            this.next = next + this.step;
        }
        else {
            // An empty range sets next to end with hasMore false, so the first call comes here and
            // throws.
            if (!this.hasMore) {
                throw new NoSuchElementException();
            }
            this.hasMore = false;
        }
        return next;
    }
    
    public AccountStatementEmailMobileInput(final int n, final int end, final int step) {
        this.step = step;
        this.end = end;
        // The range is empty when the start lies beyond the end in the step's direction.
        final boolean empty;
        // For example, start 5, end 1 and step 1 is empty, while start 5, end 1 and step -2 yields
        // 5, 3, 1.
        if (step > 0 ? n > end : n < end) {
            empty = true;
        }
        else {
            empty = false;
        }
        this.hasMore = !empty;
        int next2;
        if (this.hasMore) {
            next2 = n;
        }
        else {
            next2 = end;
        }
        this.next = next2;
    }
}
