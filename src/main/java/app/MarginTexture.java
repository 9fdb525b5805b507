/*
 * Mask pattern that marks a cell when floor(row / 2) + floor(column / 3) is even.
 */
package app;

final class MarginTexture extends MaskPattern {
   private MarginTexture() {
      super((byte) 0);
   }

   MarginTexture(byte marker) {
      this();
   }

   @Override
   final boolean isMasked(int row, int column) {
      boolean masked;
      // Example: row 2, column 4 gives 1 + 1 = 2, which is even, so the cell is masked. Row 0,
      // column 3 gives 0 + 1, which is odd, so it is not.
      if (((row >>> 1) + column / 3 & 1) == 0) {
         masked = true;
      } else {
         masked = false;
      }

      return masked;
   }
}
