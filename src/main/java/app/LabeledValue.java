/*
 * Immutable pair of a string label and an integer value.
 */
package app;

public final class LabeledValue {
   public final String label;
   public final int value;

   public LabeledValue(String label, int value) {
      this.label = label;
      this.value = value;
   }
}
