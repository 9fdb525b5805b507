package o;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Text helpers, handed on to the Kotlin text library.
 */
public final class TextFunctions {
    private TextFunctions() {
    }

    /**
     * Splits at each of the delimiters, case-sensitive and without a limit.
     */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
