/*
 * Collects the data for editing a transfer order: source account, amount, receiver name and
 * identity numbers, birth date parts, branch and account numbers or an IBAN, year bounds, limits,
 * and the receiver-type, rent-type and send-type option lists. Gson fills it without Parcel
 * support, and setAccountCardContainer is its only method.
 */
package com.solrotro.pfm.output.moneytransfers.history;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.accountsandproducts.AccountCardMobileContainerOutput;
import com.solrotro.pfm.output.common.LimitMobileOutput;
import com.solrotro.pfm.output.moneytransfers.RentTypeMobileOutput;

import java.math.BigDecimal;
import java.util.List;

public class MoneyTransferOrdersUpdateEntryMobileOutput extends BaseGsonOutput {

    public AccountCardMobileContainerOutput accountCardContainer;
    public String accountNum;
    public BigDecimal amount;
    public String birthDateString;
    public String birthDay;
    public String birthMonth;
    public String birthYear;
    public String branchNum;
    public String country;
    public String date;
    public String endYear;
    public String explanation;
    public String iban;
    public LimitMobileOutput limitOutput;
    public boolean hasNoAvailableAccount = false;
    public String minTransDate;
    public String nameTransferBranchNum;
    public String receiverFatherName;
    public String receiverNameSurname;
    public List<CustomerTypeMobileOutput> receiverTypeList;
    public List<RentTypeMobileOutput> rentTypeList;
    public int selectedRentTypeIndex;
    public List<SendTypeMobileOutput> sendTypeList;
    /**
     * sendWithIban and toAccount stay false when the data omits them, while hasNoAvailableAccount
     * is set to false explicitly.
     */
    public boolean sendWithIban;
    public String startYear;
    public String taxNum;
    public String tcknNum;
    public boolean toAccount;

    public void setAccountCardContainer(AccountCardMobileContainerOutput accountCardMobileContainerOutput) {
        this.accountCardContainer = accountCardMobileContainerOutput;
    }
}
