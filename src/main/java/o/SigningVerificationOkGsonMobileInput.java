/*
 * Iterates longs from first to end inclusive by step, yielding end as the last value.
 */
package o;

import java.util.NoSuchElementException;

public final class SigningVerificationOkGsonMobileInput extends setEqualWidth {
   private final long step;
   private final long end;
   private boolean hasMore;
   private long next;

   public SigningVerificationOkGsonMobileInput(long first, long end, long step) {
      this.step = step;
      this.end = end;
      boolean notEmpty;
      // A positive step needs first <= end, and any other step needs first >= end. An empty range
      // parks next at end with hasMore false, so nextLong throws NoSuchElementException.
      if (step > 0L) {
         if (first > end) {
            notEmpty = false;
         } else {
            notEmpty = true;
         }
      } else if (first < end) {
         notEmpty = false;
      } else {
         notEmpty = true;
      }

      this.hasMore = notEmpty;
      if (!notEmpty) {
         first = end;
      }

      this.next = first;
   }

   @Override
   public final boolean hasNext() {
      return this.hasMore;
   }

   @Override
   public final long nextLong() {
      long current = this.next;
      // end is the only stop, so it must be reachable from first in whole steps: 1 to 7 by 3
      // yields 1, 4 and 7.
      if (current == this.end) {
         if (!this.hasMore) {
            throw new NoSuchElementException();
         }

         this.hasMore = false;
      } else {
         this.next = this.step + current;
      }

      return current;
   }
}
