/*
 * Maps a one-character string to a number string. A match at index i among the first 26 characters
 * of a w.a string gives the prefix plus i + 10, and anything else gives the prefix plus 36.
 */
package o;

import hooks.android.w;

public final class SimpleActoroffer2 {
   public static String encodeChar(String letter) {
      int index = 0;

      while (true) {
         String prefix = w.a(22435);
         if (index >= 26) {
            return (new StringBuilder(prefix)).append(36).toString();
         }

         int next = index + 1;
         // Letters map to 10 + their position in the alphabet string
         if (letter.compareTo(w.a(22436).substring(index, next)) == 0) {
            return (new StringBuilder(prefix)).append(index + 10).toString();
         }

         index = next;
      }
   }
}
