/*
 * Decides whether a string is made up of characters from two sets read from the string table, and
 * requires both sets to appear. Success gives a result with a null value. Failure, or any
 * exception while checking, gives the fallback string that was passed to the constructor. One set
 * is a single table string; the other accepts a character found in either of two further table
 * strings.
 */
package o;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import hooks.android.StringTable;

public final class CharacterSetValidator extends InputValidator {
    private final String firstText;
    private final String secondText;
    private final String thirdText;
    private String fallbackValue;

    public CharacterSetValidator(String fallbackValue) {
        this.firstText = StringTable.get(27413);
        this.secondText = StringTable.get(27414);
        this.thirdText = StringTable.get(27415);
        this.fallbackValue = fallbackValue;
    }

    @Override
    public final InputValidator.ValidationResult validate(String value) {
        InputValidator.ValidationResult result = new InputValidator.ValidationResult();
        try {
            // groupCount is the number of capturing groups in the pattern, not the number of
            // matches, so it adds a fixed amount to the total whatever the input is.
            Matcher matcher = Pattern.compile(StringTable.get(27416)).matcher(value);
            int groups = matcher.groupCount();
            int length = value.length();
            int firstSetCount = 0;
            int secondSetCount = 0;
            for (int pos = 0; pos < length; ++pos) {
                // A character that belongs to neither set is not counted, which makes the total
                // fall short of the length.
                String character = value.substring(pos, pos + 1);
                if (StringTable.get(27417).contains(character)) {
                    ++firstSetCount;
                } else if (StringTable.get(27418).contains(character) || StringTable.get(27419).contains(character)) {
                    ++secondSetCount;
                }
            }

            // the counts must cover the whole input and both character sets must occur
            boolean valid = secondSetCount + firstSetCount + groups == length;
            // Example: "ab12" with the first set holding letters, the second set holding digits
            // and 0 groups gives 2+2+0 == 4 with both counts nonzero, so it is valid; "abcd" is
            // fully covered but secondSetCount is 0, so it fails.
            if (!valid || (firstSetCount == 0 ? 0 : (secondSetCount == 0 ? 0 : 1)) == 0) {
                result.valid = false;
                result.value = this.fallbackValue;

            } else {
                result.valid = true;
                result.value = null;
            }

        } catch (Exception e) {
            result.valid = false;
            result.value = this.fallbackValue;
        }

        return result;
    }
}
