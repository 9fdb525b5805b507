package o;

public final class ExactLengthValidator extends InputValidator {

    private int requiredLength;
    private String fallbackValue;

    public ExactLengthValidator(final int size, final String fallback) {
        super();
        requiredLength = size;
        fallbackValue = fallback;
    }

    /**
     * Empty input fails through the base class with a null value. Otherwise the length must match
     * exactly: size 4 accepts "1234" and rejects "123".
     */
    @Override
    public final InputValidator.ValidationResult validate(String s) {
        final InputValidator.ValidationResult result = super.validate(s);
        if (!result.valid) {
            return result;
        } else {

            if (s.length() != this.requiredLength) {
                result.valid = false;
                result.value = this.fallbackValue;
            } else {
                result.valid = true;
                result.value = null;
            }

            return result;
        }
    }
}
