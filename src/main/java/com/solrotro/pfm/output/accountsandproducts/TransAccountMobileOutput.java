/*
 * Describes one account (branch and account numbers, balances, limits, IBAN, currency, flags and
 * savings plan details) for lists where an item can be selected. getFormattedAccountText builds a
 * one-line label from the branch number, account number and branch name. Parcelling runs through
 * the base class first, then a fixed sequence of bytes, strings and serialized BigDecimals that
 * the constructor reads back in the same order. Several savings plan fields are not written to the
 * parcel and come back null after a round trip.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import hooks.android.StringTable;

import o.SimpleActor1;
import o.Selectable;
import o.performAccessibilityAction;

public class TransAccountMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Selectable, Parcelable {

    public BigDecimal branchNum;
    public BigDecimal accountNum;

    public String branchName;
    public String branchType;
    public String nick;

    public String currency;

    public String itemValue; // textItem

    /**
     * Unlike the branch list item, this flag is written to and read from the parcel, so selection
     * survives a round trip.
     */
    public boolean selected; // selectable interface için

    public BigDecimal balance;

    public BigDecimal singleAccountLimit;
    public BigDecimal availableBalance;
    public String availableBalanceFormatted;
    public String accountTypeExplanation;

    public String isIgarantiAccount;

    public String instanceId;

    public String singleLimitUsage;
    public String iban;

    public boolean etimeCloseAccFlg;
    public boolean etimeInvestMoneyFlg;
    public boolean etimePullMoneyFlg;

    /**
     * Joins the branch number formatted by SimpleActor1.formatDecimal, a table string, the account
     * number as BigDecimal.toString, a second table string and the branch name. For example,
     * branchNum 123, accountNum 4567 and branchName X give formatted 123, separator, 4567,
     * separator, X; a null accountNum or branchName is appended as the text null.
     */
    public String getFormattedAccountText() {
        return new StringBuilder().append(SimpleActor1.formatDecimal(branchNum, StringTable
                .get(16433))).append(StringTable.get(16434)).append(accountNum).append(
                        StringTable.get(16435)).append(branchName).toString();

    }

    public String accountName;
    /**
     * From target_date through stn_ord_amnt none of these fields are parcelled, so they are null
     * after unparcelling; savingsAccountType, accountName and defaultAccount are parcelled.
     */
    public String target_date;
    public String rltd_unit_num;
    public String rltd_account_num;
    public String order_unit_num;
    public String order_account_num;
    public String payment_day;
    public String plan_code;
    public String stn_ord_amnt;
    public String savingsAccountType;
    public boolean defaultAccount;

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Fixed write order: base fields, then two boolean bytes, then strings and BigDecimals in
     * sequence, then three flag bytes and the last two strings. Each BigDecimal goes through Java
     * serialization, which also carries null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeByte((byte) (defaultAccount ? 1 : 0));
        dest.writeString(nick);
        dest.writeString(iban);
        dest.writeSerializable(branchNum);
        dest.writeSerializable(accountNum);
        dest.writeString(currency);
        dest.writeString(branchName);
        dest.writeString(branchType);
        dest.writeSerializable(balance);
        dest.writeSerializable(availableBalance);
        dest.writeString(availableBalanceFormatted);
        dest.writeSerializable(singleAccountLimit);
        dest.writeString(accountTypeExplanation);
        dest.writeString(itemValue);
        dest.writeString(isIgarantiAccount);
        dest.writeString(instanceId);
        dest.writeString(singleLimitUsage);
        dest.writeByte((byte) (etimeCloseAccFlg ? 1 : 0));
        dest.writeByte((byte) (etimeInvestMoneyFlg ? 1 : 0));
        dest.writeByte((byte) (etimePullMoneyFlg ? 1 : 0));
        dest.writeString(savingsAccountType);
        dest.writeString(accountName);
    }

    public TransAccountMobileOutput() {
    }

    /**
     * Mirrors writeToParcel step by step; each readSerializable result is cast back to BigDecimal,
     * so a mismatch in order would fail the cast or mix up values.
     */
    protected TransAccountMobileOutput(Parcel in) {
        super.readFromParcel(in);
        this.selected = in.readByte() != 0;
        this.defaultAccount = in.readByte() != 0;
        this.nick = in.readString();
        this.iban = in.readString();
        this.branchNum = (java.math.BigDecimal) in.readSerializable();
        this.accountNum = (java.math.BigDecimal) in.readSerializable();
        this.currency = in.readString();
        this.branchName = in.readString();
        this.branchType = in.readString();
        this.balance = (java.math.BigDecimal) in.readSerializable();
        this.availableBalance = (java.math.BigDecimal) in.readSerializable();
        this.availableBalanceFormatted = in.readString();
        this.singleAccountLimit = (java.math.BigDecimal) in.readSerializable();
        this.accountTypeExplanation = in.readString();
        this.itemValue = in.readString();
        this.isIgarantiAccount = in.readString();
        this.instanceId = in.readString();
        this.singleLimitUsage = in.readString();
        this.etimeCloseAccFlg = in.readByte() != 0;
        this.etimeInvestMoneyFlg = in.readByte() != 0;
        this.etimePullMoneyFlg = in.readByte() != 0;
        this.savingsAccountType = in.readString();
        this.accountName = in.readString();
    }

    public static final Creator<TransAccountMobileOutput> CREATOR = new Creator() {
        public final TransAccountMobileOutput createFromParcel(Parcel in) {
            return new TransAccountMobileOutput(in);
        }

        public final TransAccountMobileOutput[] newArray(int size) {
            return (new TransAccountMobileOutput[size]);
        }

    };

    public int describeContents() {
        return 0;
    }

    /**
     * Always returns null, so display text is not taken from this method.
     */
    @Override
    public String getTextItemToShow() {
        return null;
    }

}
