/*
 * Converts between text and BigDecimal without throwing. parseBigDecimal trims the input and
 * returns null for null, for either of two table strings (the first compared ignoring case) or for
 * text that BigDecimal rejects; so "abc" gives null and " 1.50 " gives 1.50.
 */
package o;

import java.math.BigDecimal;

import hooks.android.StringTable;

public abstract class SingleProcessDataStorefile2 {
    public static BigDecimal parseBigDecimal(String value) {
        try {
            if (value != null && !StringTable.get(31053).equalsIgnoreCase(value.trim())) {
                if (!StringTable.get(31054).equals(value.trim())) {
                    return new BigDecimal(value.trim());
                }
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }

    public static String formatDecimal(BigDecimal value) {
        try {
            // A null value gives the text "null", not null.
            return String.valueOf(value);
        } catch (Exception unused) {
            return null;
        }
    }
}
