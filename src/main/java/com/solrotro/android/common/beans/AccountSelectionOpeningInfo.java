package com.solrotro.android.common.beans;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.output.accountsandproducts.AccountCardMobileContainerOutput;

import java.math.BigDecimal;
import java.util.List;

/**
 * Extra of the account and card selection page: the selector's container, its current choice and
 * the options it opens the page with. accountSelectorViewId names the selector that receives the
 * result.
 */
public class AccountSelectionOpeningInfo extends BaseOutputBean {
    public AccountCardMobileContainerOutput accountCardContainer;
    public Object selectedAccountOrCard;
    public int selectedIndex = -1;
    public List<Integer> selectedIndexes;
    public int accountSelectorViewId;
    public String investmentType;
    public boolean deselectionEnabled;
    public int selectedTabIndex;
    public boolean showNoDataWithoutCurrency;
    public String className;
    public BigDecimal selectedCorporationGroupNumber;
    public String creditCardLoginCardDeptPaymentNoDataAccountMessage;
    public boolean forAccountListService;
    public String lastSearchTextForAccounts;
    public String lastSearchTextForCards;
    public boolean searchAndFirmSelectionViewMustBeShownForAccounts;
    public boolean searchAndFirmSelectionViewMustBeShownForCards;
    public boolean multipleSelectionEnabled;
    public int prevSessionSelectionViewType = -1;
}
