/*
 * Describes one account as offered in account lists and pickers: identifiers, IBAN, currency,
 * balances, a single-account limit, selection state and several flags. Gson fills it from JSON,
 * and the pair of writeToParcel and the parcel constructor moves it between components. Both
 * methods must list the fields in the same sequence after the base class's data, or every later
 * value is read from the wrong position.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class AccountListMobileOutput extends BaseGsonOutput implements Parcelable {
   public static final Creator<AccountListMobileOutput> CREATOR = new Creator() {
      @Override
      public final AccountListMobileOutput createFromParcel(Parcel in) {
         return new AccountListMobileOutput(in);
      }

      @Override
      public final AccountListMobileOutput[] newArray(int size) {
         return new AccountListMobileOutput[size];
      }
   };
   public BigDecimal accountNum;
   public String accountTypeExplanation;
   public BigDecimal availableBalance;
   public BigDecimal balance;
   public BigDecimal branchNum;
   public String branchName;
   public String currency;
   public boolean defaultAccount;
   public boolean etimePullMoneyFlg;
   public boolean etimeInvestMoneyFlg;
   public boolean etimeCloseAccFlg;
   public String formattedAccountForPicker;
   public String iban;
   public String itemValue;
   public String isIgarantiAccount;
   public String nick;
   public boolean originallySelected;
   public String singleLimitUsage;
   public BigDecimal singleAccountLimit;
   public boolean selected;
   public boolean notAccount;

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest);
      dest.writeString(this.nick);
      // Account and branch numbers are BigDecimal and go out as Serializable objects, so a null
      // number reads back as null rather than zero.
      dest.writeSerializable(this.accountNum);
      dest.writeSerializable(this.branchNum);
      dest.writeString(this.iban);
      dest.writeString(this.currency);
      // selected and originallySelected are each kept as one byte, 1 for true and 0 for false.
      // Reading uses != 0, so any non-zero byte counts as true.
      dest.writeByte((byte)(this.selected ? 1 : 0));
      dest.writeByte((byte)(this.originallySelected ? 1 : 0));
      // The balance, available balance and single-account limit follow as Serializable objects in
      // that order, and the constructor casts each one back to BigDecimal at the same position.
      dest.writeSerializable(this.balance);
      dest.writeSerializable(this.availableBalance);
      dest.writeSerializable(this.singleAccountLimit);
      dest.writeString(this.itemValue);
      dest.writeString(this.branchName);
      dest.writeString(this.accountTypeExplanation);
      // isIgarantiAccount is a String, not a boolean, so it travels with writeString and keeps
      // whatever text, or null, it held.
      dest.writeString(this.isIgarantiAccount);
      dest.writeByte((byte)(this.defaultAccount ? 1 : 0));
      // The three etime flags follow defaultAccount in the order pull money, invest money, close
      // account, one byte each.
      dest.writeByte((byte)(this.etimePullMoneyFlg ? 1 : 0));
      dest.writeByte((byte)(this.etimeInvestMoneyFlg ? 1 : 0));
      dest.writeByte((byte)(this.etimeCloseAccFlg ? 1 : 0));
      dest.writeString(this.singleLimitUsage);
      dest.writeString(this.formattedAccountForPicker);
      // notAccount is the final byte, and the constructor reads it last. A new field added after
      // it must take that same place in both methods.
      dest.writeByte((byte)(this.notAccount ? 1 : 0));
   }

   public AccountListMobileOutput() {}

   protected AccountListMobileOutput(Parcel in) {
      super.readFromParcel(in);
      this.nick = in.readString();
      this.accountNum = (BigDecimal)in.readSerializable();
      this.branchNum = (BigDecimal)in.readSerializable();
      this.iban = in.readString();
      this.currency = in.readString();
      this.selected = in.readByte() != 0;
      this.originallySelected = in.readByte() != 0;
      this.balance = (BigDecimal)in.readSerializable();
      this.availableBalance = (BigDecimal)in.readSerializable();
      this.singleAccountLimit = (BigDecimal)in.readSerializable();
      this.itemValue = in.readString();
      this.branchName = in.readString();
      this.accountTypeExplanation = in.readString();
      this.isIgarantiAccount = in.readString();
      this.defaultAccount = in.readByte() != 0;
      this.etimePullMoneyFlg = in.readByte() != 0;
      this.etimeInvestMoneyFlg = in.readByte() != 0;
      this.etimeCloseAccFlg = in.readByte() != 0;
      this.singleLimitUsage = in.readString();
      this.formattedAccountForPicker = in.readString();
      this.notAccount = in.readByte() != 0;
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
