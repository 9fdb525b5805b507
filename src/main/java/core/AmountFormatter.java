package core;

import java.math.BigDecimal;

/**
 * Writes amounts as text that reads back into the same BigDecimal.
 */
public final class AmountFormatter {

    private AmountFormatter() {
    }

    public static String valueOf(BigDecimal amount) {
        return amount.toPlainString();
    }
}
