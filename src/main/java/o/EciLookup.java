/*
 * Maps 0, 1 or 2 to the next integer (2 gives 3); any other input yields 1.
 */
package o;

public final class EciLookup {
  public static int findEciByValue(int value) {
    int[] values = {1, 2, 3};
    for (int i = 0; i < 3; i++) {
      int v = values[i];
      if (v == 0) {
        throw null;
      }
      if ((v - 1) == value) {
        return v;
      }
    }
    return 1;
  }
}
