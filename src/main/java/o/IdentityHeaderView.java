/*
 * Formats a long as an unsigned decimal string; zero is returned as a StringTable entry.
 */
package o;

import hooks.android.StringTable;

public final class IdentityHeaderView {
   public static String unsignedToString(long value) {
      if (value == 0L) {
         return StringTable.get(7342);
      } else if (value > 0L) {
         return Long.toString(value, 10);
      } else {
         // a negative value is printed as its unsigned decimal form
         char[] buffer = new char[64];
         int pos = 63;
         // The unsigned shift followed by /5 is an unsigned division by ten. For -1, the quotient
         // is 1844674407370955161 and the last digit is 5.
         long quotient = (value >>> 1) / 5L;
         buffer[63] = Character.forDigit((int) (value - quotient * 10L), 10);

         for (long rest = quotient; rest > 0L; rest /= 10L) {
            --pos;
            buffer[pos] = Character.forDigit((int) (rest % 10L), 10);
         }

         return new String(buffer, pos, 64 - pos);
      }
   }
}
