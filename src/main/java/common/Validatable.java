package common;

/**
 * A form field that checks its value and shows its own error.
 */
public interface Validatable {

    boolean validate();

    /**
     * Checks the value without showing an error.
     */
    boolean isValid();
}
