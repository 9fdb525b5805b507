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
}
