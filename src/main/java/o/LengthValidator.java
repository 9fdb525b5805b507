/*
 * Accepts input that passes the base validation and has exactly requiredLength characters.
 * requiredLength is a static field and is not assigned in the code shown here. Every failure
 * carries one of the two strings given to the constructor.
 */
package o;

import hooks.android.StringTable;

public final class LengthValidator extends InputValidator {
    private static int requiredLength;
    private String wrongLengthValue;
    private String fallbackValue;

    static {
        StringTable.loadStatics(LengthValidator.class, 437);
    }

    public LengthValidator(String wrongLengthValue, String fallbackValue) {
        this.wrongLengthValue = wrongLengthValue;
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final InputValidator.ValidationResult validate(String input) {
        InputValidator.ValidationResult result = super.validate(input);
        if (!result.valid) {
            // A base failure keeps valid false but has its value replaced with fallbackValue.
            result.value = this.fallbackValue;
        } else {
            try {
                // Empty input gives fallbackValue, not wrongLengthValue. For example, with
                // requiredLength 4, "" gives fallbackValue, "abc" gives wrongLengthValue and
                // "abcd" passes with a null value.
                if (input.length() == 0) {
                    result.valid = false;
                    result.value = this.fallbackValue;
                } else if (input.length() != requiredLength) {
                    result.valid = false;
                    result.value = this.wrongLengthValue;
                } else {
                    result.valid = true;
                    result.value = null;
                }
            } catch (Exception e) {
                result.valid = false;
                result.value = this.wrongLengthValue;
            }
        }

        return result;
    }
}
