package o;

import com.solrotro.pfm.output.login.InternetBankingTokenLoginChallengeOutput;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;

import java.util.Date;

import app.RemainingTimeTracker;

/**
 * The web-banking login waiting for this device's confirmation, and when it was received. Its
 * remaining time counts down from then.
 */
public final class ConfirmLoginRequestStore {
    private static ConfirmLoginRequestStore instance;

    public InternetBankingTokenLoginCheckPendingOutput requestInfo;
    public Date requestTimestamp;
    /**
     * The challenge answered for the pending login, dropped with it.
     */
    public InternetBankingTokenLoginChallengeOutput pendingChallenge;
    /**
     * True while the public page is alive.
     */
    public boolean pageActive;

    private ConfirmLoginRequestStore() {
    }

    public static synchronized ConfirmLoginRequestStore getInstance() {
        if (instance == null) {
            instance = new ConfirmLoginRequestStore();
        }
        return instance;
    }

    /**
     * Keeps the request and starts its countdown now, on the app's RemainingTimeTracker. The
     * challenge answered for the earlier request is dropped.
     */
    public void setRequestInfo(InternetBankingTokenLoginCheckPendingOutput requestInfo) {
        this.requestInfo = requestInfo;
        this.requestTimestamp = null;
        this.pendingChallenge = null;
        if (requestInfo != null) {
            RemainingTimeTracker.getInstance().start(requestInfo);
            this.requestTimestamp = RemainingTimeTracker.getInstance().timestamp;
        }
    }

    /**
     * Seconds left to confirm, as RemainingTimeTracker counts them: the request's remaining time
     * less the whole seconds since it was received, 0 when there is none or it has run out.
     */
    public int getRemainingSeconds() {
        if (requestInfo == null || requestTimestamp == null || requestInfo.remainingTime == null) {
            return 0;
        }
        return RemainingTimeTracker.getInstance().getRemainingSeconds();
    }
}
