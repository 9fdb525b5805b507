/*
 * Reads tuning values once, when the class is initialized, from named properties through helper
 * lookups that fall back to defaults, and creates two shared state objects.
 */
package o;

import java.util.concurrent.TimeUnit;

import hooks.android.w;

public final class Settings {
    public static final int bufferSize;
    public static final String charsetName;
    public static final long cacheTimeoutNanos;
    public static final long maxSize;
    public static final int maskBits;
    public static final IsubeLoginNotificationOutput oneState;
    public static final IsubeLoginNotificationOutput zeroState;
    public static CustDeviceMobileOutput defaultEntry;

    static {
        // A missing property gives the fallback string; a present one is used as it stands.
        String property = MoneyTransferUpcomingHistoryListMobileOutput.getProperty(w.a(5966));
        charsetName = property == null ? w.a(5967) : property;
        maxSize = MoneyTransferOrdersUpdateConfirmMobileOutput.getLongProperty(w.a(5968), 100000L, 1L, 9223372036854775807L);
        // The default for bufferSize is the count from availableCount raised to at least 2; for
        // example, a count of 1 gives a default of 2.
        int i = MoneyTransferUpcomingHistoryListMobileOutput.availableCount();
        if (i < 2) {
            i = 2;
        }
        bufferSize = MoneyTransferOrdersUpdateConfirmMobileOutput.getIntProperty(w.a(5969), i, 1, 0, 8);
        maskBits = MoneyTransferOrdersUpdateConfirmMobileOutput.getIntProperty(w.a(5970), 2097150, 0, 2097150, 4);
        // The property is read as seconds with a default of 60 and then converted, so the default
        // gives 60,000,000,000 nanoseconds; TimeUnit saturates at Long.MAX_VALUE instead of
        // overflowing.
        cacheTimeoutNanos = TimeUnit.SECONDS.toNanos(MoneyTransferOrdersUpdateConfirmMobileOutput.getLongProperty(w.a(5971), 60L, 1L, 9223372036854775807L));
        defaultEntry = (CustDeviceMobileOutput) MoneyTransferToAccountOkMobileOutput.DEFAULT;
        zeroState = new GetPasswordOperationsOutput(0);
        oneState = new GetPasswordOperationsOutput(1);
    }
}
