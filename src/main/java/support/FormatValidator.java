/*
 * Treats null or empty input as valid and hands anything else to PatternValidator, using a default
 * pattern that the static initializer loads through StringTable.
 */
package support;

import android.text.TextUtils;

import hooks.android.StringTable;

import o.InputValidator;
import o.PatternValidator;

public final class FormatValidator extends PatternValidator {

    /**
     * Class initialization runs the loader before any constructor, so the value is already set
     * when it is passed to super.
     */
    private static String defaultPattern;

    public FormatValidator(final String errorMessage) {
        super(defaultPattern, errorMessage);
    }

    @Override
    public final InputValidator.ValidationResult validate(final String s) {
        if (TextUtils.isEmpty(s)) {
            final InputValidator.ValidationResult result = new InputValidator.ValidationResult();
            result.valid = true;
            return result;
        }

        return super.validate(s);
    }

    static {
        // sets defaultPattern
        StringTable.load(FormatValidator.class, 397);
    }
}
