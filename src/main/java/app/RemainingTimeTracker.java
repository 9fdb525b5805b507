/*
 * Keeps one shared record of a pending token-login check, created lazily by getInstance. start
 * stores the output and the start time, and getRemainingSeconds counts the output's remainingTime
 * down by the whole seconds elapsed since then.
 */
package app;

import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;

import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class RemainingTimeTracker {
    public boolean initialized = false;
    private static RemainingTimeTracker instance = null;
    public Date timestamp = null;
    public InternetBankingTokenLoginCheckPendingOutput output = null;

    protected RemainingTimeTracker() {
    }

    public static RemainingTimeTracker getInstance() {
        if (instance == null) {
            instance = new RemainingTimeTracker();
        }
        return instance;
    }

    /**
     * Right after the timestamp is set the elapsed time is about zero, so this caps remainingTime
     * at totalTime; e.g. 200 with a totalTime of 180 becomes 180.
     */
    public final void start(InternetBankingTokenLoginCheckPendingOutput internetBankingTokenLoginCheckPendingOutput) {
        this.timestamp = null;
        this.output = internetBankingTokenLoginCheckPendingOutput;
        this.timestamp = new Date();
        int remainingSeconds = getRemainingSeconds();
        if (remainingSeconds > internetBankingTokenLoginCheckPendingOutput.totalTime.intValue()) {
            this.output.remainingTime = internetBankingTokenLoginCheckPendingOutput.totalTime;
        }
    }

    /**
     * Returns 0 before start; elapsed time is truncated to whole seconds and the result floored at
     * 0, e.g. 120 after 45.8 s gives 75.
     */
    public final int getRemainingSeconds() {
        Date date = this.timestamp;
        if (date == null) {
            return 0;
        }
        long time = new Date().getTime();
        long time2 = this.timestamp.getTime();
        long convert = TimeUnit.SECONDS.convert(time - time2, TimeUnit.MILLISECONDS);
        int intValue = this.output.remainingTime.intValue() - ((int) convert);
        if (intValue < 0) {
            return 0;
        }
        return intValue;
    }
}
