/*
 * Reads four numeric blocks from the source bit row, writes each as decimal digits with leading
 * zeros added below 100, and appends a mod-10 check digit. appendPrefixed first writes a fixed
 * prefix and a '9', which counts as the first of the checked digits.
 */
package o;

import app.BitRow;

import hooks.android.StringTable;

public abstract class CheckDigitAppender extends FieldDecoder {
   protected final void appendDigits(StringBuilder sb, int offset, int initialPosition) {
      int d;
      int weightSum = 0;
      // four blocks, each written as three zero-padded digits
      for (int i = 0; i < 4; i++) {
         d = NumericFields.extract(getSource().data, offset + (i * 10), 10);
         if (d / 100 == 0) {
            sb.append('0');
         }
         if (d / 10 == 0) {
            sb.append('0');
         }
         sb.append(d);
      }
      // check digit over 13 digits, every other digit weighted by 3
      for (d = 0; d < 13; d++) {
         // The 13 checked digits start at initialPosition: the '9' plus four three-digit blocks.
         // Even positions weigh 3; e.g. a weighted sum of 47 gives 10-7=3, and a sum of 50 gives
         // 10, which becomes 0.
         int digit = sb.charAt(initialPosition + d) - 48;
         if ((d & 1) == 0) {
            digit *= 3;
         }
         weightSum += digit;
      }
      d = 10 - (weightSum % 10);
      if (d == 10) {
         d = 0;
      }
      sb.append(d);
   }

   protected final void appendPrefixed(StringBuilder sb, int offset) {
      sb.append(StringTable.lookup(20945));
      int initialPosition = sb.length();
      sb.append('9');
      appendDigits(sb, offset, initialPosition);
   }

   protected CheckDigitAppender(BitRow data) {
      super(data);
   }
}
