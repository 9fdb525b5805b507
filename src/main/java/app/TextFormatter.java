package app;

/**
 * Turns a raw value into the text a picker field shows.
 */
public interface TextFormatter {

    String format(String value);
}
