/*
 * Keeps two shared MoneyTransferUpcomingHistoryMobileOutput constants, built once from
 * string-table entries, and converts longs between whole units and millionths of a unit.
 */
package o;

import hooks.android.StringTable;

public final class AccountListMobileOutput {
    private static final MoneyTransferUpcomingHistoryMobileOutput ZERO_MONEY;
    private static final MoneyTransferUpcomingHistoryMobileOutput UNIT_MONEY;

    public static final MoneyTransferUpcomingHistoryMobileOutput getZeroMoney() {
        return ZERO_MONEY;
    }

    static {
        ZERO_MONEY = new MoneyTransferUpcomingHistoryMobileOutput(StringTable.get(19759));
        UNIT_MONEY = new MoneyTransferUpcomingHistoryMobileOutput(StringTable.get(19760));
    }

    public static final MoneyTransferUpcomingHistoryMobileOutput getUnitMoney() {
        return UNIT_MONEY;
    }

    public static final long toWholeUnits(final long n) {
        // Division truncates toward zero, so 2,500,000 gives 2 and -1,500,000 gives -1.
        return n / 1000000L;
    }

    // Saturates at Long.MAX_VALUE and maps non-positive input to 0.
    public static final long toMicroUnits(final long n) {
        // For example, 5 gives 5,000,000, and any input of 9223372036854 or more gives
        // Long.MAX_VALUE.
        return (n > 0L) ? ((n >= 9223372036854L) ? Long.MAX_VALUE : 1000000L * n) : 0L;
    }
}
