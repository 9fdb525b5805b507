package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.login.InternetBankingTokenLoginCheckPendingOutput;

import java.util.List;

/**
 * App-init reply of the public application info service: the greeting, which login buttons show,
 * the security settings, the popups to show, a pending web-login approval, and the tablet and
 * in-app address rules.
 */
public class ApplicationInitWithPopupInfo extends BaseGsonOutput {
    public String userCustomerName;
    public boolean showPersonal;
    public boolean showCorporate;
    public boolean showHybrid;
    public boolean showEnrollment;
    public String becomeACustomerButton;
    public String nonCustLocationParameter;
    public String vpnCheckParameter;
    public String phoneNumberFormatted;
    public int tokenResultAction;

    public boolean scn;
    public boolean mc;
    public String windowObscureMessage;
    public int windowObscureType;
    public int windowObscureThreshold;

    public List<String> remoteLangMsgList;
    public List<ApplicationInitPopupInfo> popups;
    public InternetBankingTokenLoginCheckPendingOutput internetBankingConfirmLoginRequestInfo;

    public List<String> inAppDomains;
    public List<TabletRedirectMapping> tabletRedirectMapping;
    public List<ExtensionMimeTypeInfo> extensionMimeTypeInfoList;
    public String tabletISubeUrlPrefix;
    public String tabletISubeFormUrlPrefix;
    public String tabletDeeplinkUrlPrefix;
    public String publicPageROUrl;
    public String publicPageENUrl;
}
