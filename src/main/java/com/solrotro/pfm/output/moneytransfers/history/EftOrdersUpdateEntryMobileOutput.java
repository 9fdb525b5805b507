/*
 * Gathers the data for editing an order: source account, amount, receiver name, address, identity
 * and phone fields, limits, date bounds, and the bank, branch, city and rent-type lists, each with
 * a selected index. Gson fills it directly, and it has no Parcel support. setAccountCardContainer
 * is its only method.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.accountsandproducts.AccountCardMobileContainerOutput;
import com.solrotro.pfm.output.common.LimitMobileOutput;
import com.solrotro.pfm.output.moneytransfers.RentTypeMobileOutput;
import com.solrotro.pfm.output.moneytransfers.eft.EftBankMobileOutput;
import com.solrotro.pfm.output.moneytransfers.eft.EftBranchMobileOutput;
import com.solrotro.pfm.output.moneytransfers.eft.EftCityMobileOutput;

import java.math.BigDecimal;
import java.util.List;

public class EftOrdersUpdateEntryMobileOutput extends BaseGsonOutput {

    public AccountCardMobileContainerOutput accountCardContainer;
    public BigDecimal amount;
    public List<EftBankMobileOutput> bankList;
    public List<EftBranchMobileOutput> branchList;
    public List<EftCityMobileOutput> cityList;
    public String date;
    public String explanation;
    public String fatherName;
    public String iban;
    public LimitMobileOutput limitOutput;
    /**
     * Starts false, and a value in the incoming data replaces it.
     */
    public boolean hasNoAvailableAccount = false;
    public String maxDateLimit;
    public String minTransDate;
    public String phoneNum;
    public String phoneNumCountryCode;
    public String receiverAddress;
    public String receiverNameSurName;
    public List<RentTypeMobileOutput> rentTypeList;
    /**
     * The four selected indexes are plain ints and stay 0 when the data omits them. Nothing in
     * this class checks them against list sizes.
     */
    public int selectedBankIndex;
    public int selectedBranchIndex;
    public int selectedCityIndex;
    public int selectedRentTypeIndex;
    public String tcknTaxNum;

    public void setAccountCardContainer(AccountCardMobileContainerOutput accountCardMobileContainerOutput) {
        this.accountCardContainer = accountCardMobileContainerOutput;
    }
}
