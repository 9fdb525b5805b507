package core;

import java.math.BigDecimal;

/**
 * Writes a BigDecimal as text that reads back into the same value and scale, as the output beans
 * put amounts into a Parcel; null stays null both ways.
 */
public final class BigDecimalConverter {

    private BigDecimalConverter() {
    }

    public static String valueOf(BigDecimal value) {
        return value == null ? null : value.toString();
    }

    public static BigDecimal parseBigDecimal(String text) {
        return text == null ? null : new BigDecimal(text);
    }
}
