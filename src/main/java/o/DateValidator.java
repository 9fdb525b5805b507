/*
 * Validates a date-like string by splitting it on a separator taken from StringTable and requiring
 * exactly three parts, none of which, once trimmed, equals a fixed table string.
 */
package o;

import hooks.android.StringTable;

public final class DateValidator extends InputValidator {

    private String fallbackValue;

    public DateValidator(final String fallback) {
        super();
        fallbackValue = fallback;
    }

    @Override
    public final InputValidator.ValidationResult validate(final String expiryDate) {
        InputValidator.ValidationResult result = new ValidationResult();
        // The value is filled in before any check, so valid and invalid results both carry the
        // fallback.
        result.value = fallbackValue;
        String[] array = expiryDate.split(StringTable.get(11993));

        // Two or four parts fail here; a null input never gets this far because split on null
        // throws NullPointerException.
        if (array.length == 3) {

            if (array[0] != null) {
                String invalidPart = StringTable.get(11994);
                if (!invalidPart.equals(array[0].trim()) &&
                        array[1] != null && !invalidPart.equals(array[1].trim()) &&
                        array[2] != null && !invalidPart.equals(array[2].trim())) {
                    result.valid = true;
                    return result;
                }
            }
        }

        result.valid = false;
        return result;
    }
}
