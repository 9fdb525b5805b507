package common;

import app.TextFormatter;

/**
 * Keeps the digits of a picked number and drops every other character.
 */
public final class CharacterFilter implements TextFormatter {

    @Override
    public final String format(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (Character.isDigit(c)) {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
