package o;

/**
 * Numeric system properties with a default and an allowed range. A value that is not a number or
 * lies outside the range throws IllegalStateException.
 */
public final class MoneyTransferOrdersUpdateConfirmMobileOutput {
    private MoneyTransferOrdersUpdateConfirmMobileOutput() {
    }

    public static long getLongProperty(String name, long defaultValue, long minValue, long maxValue) {
        String value = MoneyTransferUpcomingHistoryListMobileOutput.getProperty(name);
        if (value == null) {
            return defaultValue;
        }
        long parsed;
        try {
            parsed = Long.parseLong(value);
        } catch (NumberFormatException e) {
            throw new IllegalStateException("System property '" + name + "' has unrecognized value '" + value + "'");
        }
        if (parsed < minValue || parsed > maxValue) {
            throw new IllegalStateException("System property '" + name + "' should be in range " + minValue + ".." + maxValue + ", but is '" + parsed + "'");
        }
        return parsed;
    }

    /**
     * Bit 4 of defaults leaves minValue at 1 and bit 8 leaves maxValue at Integer.MAX_VALUE,
     * whatever was passed for them.
     */
    public static int getIntProperty(String name, int defaultValue, int minValue, int maxValue, int defaults) {
        if ((defaults & 4) != 0) {
            minValue = 1;
        }
        if ((defaults & 8) != 0) {
            maxValue = Integer.MAX_VALUE;
        }
        return (int) getLongProperty(name, defaultValue, minValue, maxValue);
    }
}
