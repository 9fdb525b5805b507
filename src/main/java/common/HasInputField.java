package common;

import android.view.View;
import android.widget.EditText;

/**
 * A form field that may hold a text input. Fields without one keep the null defaults.
 */
public interface HasInputField {

    /** The input that takes the focus when the field is reached with the keyboard's next key. */
    default EditText getInputField() {
        return null;
    }

    /** The text input whose left icon shows the field's state. */
    default EditText getEditText() {
        return null;
    }

    /** The view whose layered background shows the error border. */
    default View getBackgroundView() {
        return null;
    }
}
