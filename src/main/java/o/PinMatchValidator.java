/*
 * Compares trimmed input with the trimmed current text of a pin view held through a weak
 * reference. On a mismatch it also places a stored value into the result.
 */
package o;

import java.lang.ref.WeakReference;

import hooks.android.StringTable;

public final class PinMatchValidator
  extends InputValidator
{
  private String expectedValue;
  /**
   * Held weakly so that the validator does not keep the view alive; validate dereferences it
   * directly, so the view must still exist whenever validate runs.
   */
  private WeakReference<com.solrotro.android.widget.PinView> viewRef;
  
  public PinMatchValidator(String expectedValue, com.solrotro.android.widget.PinView widget)
  {
    this.expectedValue = expectedValue;
    this.viewRef = new WeakReference(widget);
  }
  
  // Valid only when the input matches the text of the referenced pin view (ignoring surrounding whitespace).
  @Override
  public final InputValidator.ValidationResult validate(String s)
  {
    // Starts from the base class result and then always overwrites its valid flag, whatever the
    // base set.
    InputValidator.ValidationResult result = super.validate(s);
    String pin = this.viewRef.get().getValueText();
    String fallback = StringTable.get(258);
    // A null pin text and a null input are both replaced by the same table string before trimming,
    // so when both are null the comparison succeeds.
    String str = pin == null ? fallback : pin;
    if ((s == null ? fallback : s).trim().equals(str.trim())) {
      result.valid = true;
    } else {
      result.valid = false;
      // Only a mismatch writes the stored expected value into the result; on a match, value keeps
      // whatever the base result held.
      result.value = this.expectedValue;
    }
    return result;
  }
}
