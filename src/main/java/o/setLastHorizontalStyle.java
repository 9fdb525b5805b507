/*
 * Tests child views against their parent's bounds to choose focus candidates. A ViewAdapter
 * supplies the parent's start and end and each child's start and end. Both public methods load
 * these into the one shared Checker, together with a flag mask, before asking matches(). Because
 * that Checker's fields are overwritten on every call, calls on one object must not overlap across
 * threads.
 */
package o;

import android.view.View;

public final class setLastHorizontalStyle {
   final ViewAdapter adapter;
   setLastHorizontalStyle.Checker checker;

   public setLastHorizontalStyle(ViewAdapter adapter) {
      this.adapter = adapter;
      this.checker = new setLastHorizontalStyle.Checker();
   }

   // Returns the first child matching the preferred flags, else the last one matching the acceptable flags.
   public final View findNextFocusable(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
      int parentStart = this.adapter.getParentStart();
      int parentEnd = this.adapter.getParentEnd();
      byte step = 1;
      // Scans backward when toIndex is at or below fromIndex; toIndex itself is never visited, so
      // equal indices return null at once.
      if (toIndex <= fromIndex) {
         step = -1;
      }

      View acceptable = null;

      while(fromIndex != toIndex) {
         View child = this.adapter.getChildAt(fromIndex);
         int childStart = this.adapter.getViewIndex(child);
         int childEnd = this.adapter.getViewEnd(child);
         this.checker.setBounds(parentStart, parentEnd, childStart, childEnd);
         // A zero mask skips its test, so with both masks zero the scan always ends with null.
         if (preferredFlags != 0) {
            this.checker.clearFlags();
            this.checker.addFlag(preferredFlags);
            if (this.checker.matches()) {
               return child;
            }
         }

         if (acceptableFlags != 0) {
            this.checker.clearFlags();
            this.checker.addFlag(acceptableFlags);
            if (this.checker.matches()) {
               acceptable = child;
            }
         }

         fromIndex += step;
      }

      return acceptable;
   }

   public final boolean checkView(View view) {
      Checker checker = this.checker;
      int parentStart = this.adapter.getParentStart();
      int parentEnd = this.adapter.getParentEnd();
      int childStart = this.adapter.getViewIndex(view);
      int childEnd = this.adapter.getViewEnd(view);
      checker.setBounds(parentStart, parentEnd, childStart, childEnd);
      this.checker.clearFlags();
      // 24579 is 0x6003: bits 1 and 2 accept a child start greater than or equal to the parent
      // start, and bits 8192 and 16384 accept a child end equal to or less than the parent end, so
      // the view passes only if it lies within the parent's bounds.
      this.checker.addFlag(24579);
      return this.checker.matches();
   }

   static final class Checker {
      int parentEnd;
      int childEnd;
      int parentStart;
      int childStart;
      int flags;

      public Checker() {
         this.flags = 0;
      }

      // 1 if first is greater, 2 if equal, 4 if less.
      private static int compare(int first, int second) {
         if (first > second) {
            return 1;
         } else {
            return first == second ? 2 : 4;
         }
      }

      final void addFlag(int flag) {
         // Flags accumulate by OR, so callers clear first to replace the mask.
         this.flags = flag | this.flags;
      }

      final void clearFlags() {
         this.flags = 0;
      }

      // Each 4-bit group of the flags constrains one comparison of child and parent bounds.
      final boolean matches() {
         int flags = this.flags;
         // A group whose mask bits are all zero adds no condition. Example: parent 0..100, child
         // 10..50, mask 24579: compare(10, 0) is 1 and hits bit 1, the middle groups are empty,
         // and compare(50, 100) is 4, which shifts to 16384, a set bit, so it matches.
         return (flags & 7) != 0 && (flags & compare(this.childStart, this.parentStart)) == 0 ? false : ((flags & 112) == 0 || (flags & compare(this.childStart, this.parentEnd) << 4) != 0) && ((flags & 1792) == 0 || (flags & compare(this.childEnd, this.parentStart) << 8) != 0) && ((flags & 28672) == 0 || (flags & compare(this.childEnd, this.parentEnd) << 12) != 0);
      }

      final void setBounds(int parentStart, int parentEnd, int childStart, int childEnd) {
         this.parentStart = parentStart;
         this.parentEnd = parentEnd;
         this.childStart = childStart;
         this.childEnd = childEnd;
      }
   }

   public interface ViewAdapter {
      View getChildAt(int index);

      int getParentEnd();

      int getParentStart();

      int getViewEnd(View view);

      int getViewIndex(View view);
   }
}
