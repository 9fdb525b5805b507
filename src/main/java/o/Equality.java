/*
 * True when both references are the same, including both null, or when first.equals(second) holds.
 */
package o;

public final class Equality {
   public static boolean nullSafeEquals(Object first, Object second) {
      boolean equal;
      if (first == second || first != null && first.equals(second)) {
         equal = true;
      } else {
         equal = false;
      }

      return equal;
   }
}
