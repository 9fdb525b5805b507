/*
 * Supplies an EditText to callers that need a screen's input field.
 */
package o;

import android.widget.EditText;

public interface InputFieldProvider {
    EditText getInputField();
}
