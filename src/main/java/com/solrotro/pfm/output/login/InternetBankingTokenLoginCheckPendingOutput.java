package com.solrotro.pfm.output.login;

import com.solrotro.android.bean.BaseGsonOutput;

/**
 * A web-banking login waiting for approval on this device: whether one exists, its event, texts
 * to show, and the approval window in seconds.
 */
public class InternetBankingTokenLoginCheckPendingOutput extends BaseGsonOutput {
    public boolean pendingLoginRequestExists;
    public String eventId;
    public String confirmationType;
    public String sessionName;
    public String loginMessage;
    public String loginTimeInfoMessage;
    public String browserAndOperatingSystemMessage;
    public Integer totalTime;
    public Integer remainingTime;

    public InternetBankingTokenLoginCheckPendingOutput() {
    }

    /**
     * A copy, so the confirmation page can keep the request while the store drops its own.
     */
    public InternetBankingTokenLoginCheckPendingOutput(InternetBankingTokenLoginCheckPendingOutput other) {
        this.pendingLoginRequestExists = other.pendingLoginRequestExists;
        this.eventId = other.eventId;
        this.confirmationType = other.confirmationType;
        this.sessionName = other.sessionName;
        this.loginMessage = other.loginMessage;
        this.loginTimeInfoMessage = other.loginTimeInfoMessage;
        this.browserAndOperatingSystemMessage = other.browserAndOperatingSystemMessage;
        this.totalTime = other.totalTime;
        this.remainingTime = other.remainingTime;
    }
}
