/*
 * Holds the result of an external login: customer and account-manager details, per-session feature
 * switches, a holidays map, and nested objects for main-branch data, credit-card login menu
 * authorization and an optional popup. The class only carries data, and its one piece of behaviour
 * is the constructor setting a group of flags.
 */
package com.solrotro.pfm.output;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.CustomerMainBranchMobileOutputContainer;
import com.solrotro.pfm.output.login.cclogin.menu.CCLoginMenuAuthorizationMobileModelOutput;

import java.math.BigDecimal;
import java.util.HashMap;

public class ExternalLoginOutput extends BaseGsonOutput
{
    public String customerOpaqueId;
    public String accountManagerName;
    public String accountManagerSurname;
    public BigDecimal accountManagerRegisterNum;
    public boolean accountManagerVisible;
    public boolean mailboxVisible;
    public boolean mailboxActivated;
    public String accountManagerPhoneNum;
    public String accountManagerPhoneNumFormatted;
    public String customername;
    public boolean corporate;
    public boolean keyShouldBeRecycled;
    public boolean rateOpen;
    public boolean customerShouldBeTokenized;
    public String currentServerTime;
    public CustomerMainBranchMobileOutputContainer customerMainBranchContainer;
    public boolean dashboardDidAppear;
    public String encryptedUserCustomerNum;
    public String rememberMeSelection;
    public boolean corporateSwitchEnabled;
    public boolean changeUserForCorporateEnabled;
    public boolean personalSwitchEnabled;
    public String tokenizationMessage;
    /**
     * Maps String keys to String values; it starts null on a new instance, so readers must check
     * it before use.
     */
    public HashMap<String, String> holidays;
    public boolean offerDty;
    public boolean connectedWithFacebook;
    public boolean canOpenVirtualAssistant;
    public CCLoginMenuAuthorizationMobileModelOutput ccLoginMenuAuthorizationModel;
    public boolean ksEnabled;
    public boolean internetSubeCustomer;
    public boolean loginTypeCreditCard;
    public boolean cepsifrematikApplicationVisible;
    public boolean popupEnabled;
    /**
     * Popup texts and confirm URL, in the shape defined by ExternalLoginPopupInfoOutput.
     */
    public ExternalLoginPopupInfoOutput loginPopupData;
    
    /**
     * Sets ten of the boolean flags to false, the value Java already gives boolean fields; flags
     * it does not touch, such as keyShouldBeRecycled, also start false, and all reference fields
     * start null.
     */
    public ExternalLoginOutput() {
        this.accountManagerVisible = false;
        this.mailboxVisible = false;
        this.mailboxActivated = false;
        this.corporate = false;
        this.rateOpen = false;
        this.corporateSwitchEnabled = false;
        this.changeUserForCorporateEnabled = false;
        this.personalSwitchEnabled = false;
        this.popupEnabled = false;
        this.connectedWithFacebook = false;
    }
}
