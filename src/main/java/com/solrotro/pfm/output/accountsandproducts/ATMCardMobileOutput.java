/*
 * Models one ATM card as filled from JSON and as moved through an Android Parcel: its numbers,
 * product codes, limits, status strings, permission flags and linked accounts. writeToParcel and
 * the parcel constructor work as a pair, writing and reading each field at the same position after
 * the base class's data. That sequence does not follow the order in which the fields are declared.
 * Any field added or moved must be changed in both methods together, or every value after it is
 * read from the wrong bytes.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;
import java.util.Arrays;

public class ATMCardMobileOutput extends BaseGsonOutput implements Parcelable {
   public static final Creator<ATMCardMobileOutput> CREATOR = new Creator() {
      @Override
      public final ATMCardMobileOutput createFromParcel(Parcel in) {
         return new ATMCardMobileOutput(in);
      }

      @Override
      public final ATMCardMobileOutput[] newArray(int size) {
         return new ATMCardMobileOutput[size];
      }
   };
   public BigDecimal bonus;
   public String cardNum;
   public String cardType;
   public boolean selected;
   public String asilEk;
   public String binType;
   public String connectedAccountsFormatted;
   public String customerName;
   public String customerNameFormatted;
   public String provizyonCode;
   public String ewalletUseInd;
   public String expDate;
   public String formattedCardNum;
   public String itemType;
   public String itemValue;
   public String pinStatus;
   public String prodClassCode;
   public String productCode;
   public String productNum;
   public String productName;
   public String statu;
   public String subType;
   public String type;
   public BigDecimal cardAvailableLimit;
   public BigDecimal cardLimit;
   public ATMCardConnectedAccountsMobileOutput[] accounts;
   public boolean debitTrxAllowed;
   public boolean addRemoveAccountsAllowed;
   public boolean mainAccountTrxAllowed;
   public boolean withDrawLimitChangeAllowed;
   public boolean epurseTrxAllowed;
   public boolean epurseMoneyTransferAllowed;
   public boolean epurseMoneyAutoLoadOrderAllowed;
   public boolean isDebitWithoutAccount;

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest);
      // Each boolean is written as one byte, 1 for true and 0 for false. The reader treats any
      // non-zero byte as true.
      dest.writeByte((byte)(this.selected ? 1 : 0));
      dest.writeString(this.cardNum);
      dest.writeString(this.formattedCardNum);
      dest.writeString(this.itemValue);
      dest.writeString(this.cardType);
      dest.writeString(this.itemType);
      dest.writeString(this.productName);
      dest.writeString(this.type);
      dest.writeString(this.customerName);
      dest.writeString(this.customerNameFormatted);
      // Limits and bonus go out as Serializable BigDecimal objects, so scale and null survive the
      // round trip; for example, a limit of 1500.00 comes back as 1500.00, not 1500.
      dest.writeSerializable(this.cardLimit);
      dest.writeSerializable(this.cardAvailableLimit);
      dest.writeString(this.pinStatus);
      dest.writeSerializable(this.bonus);
      dest.writeString(this.productCode);
      dest.writeString(this.asilEk);
      dest.writeString(this.subType);
      dest.writeString(this.productNum);
      dest.writeString(this.prodClassCode);
      dest.writeString(this.ewalletUseInd);
      dest.writeString(this.statu);
      dest.writeString(this.provizyonCode);
      dest.writeString(this.binType);
      dest.writeString(this.expDate);
      dest.writeByte((byte)(this.debitTrxAllowed ? 1 : 0));
      dest.writeByte((byte)(this.addRemoveAccountsAllowed ? 1 : 0));
      dest.writeByte((byte)(this.mainAccountTrxAllowed ? 1 : 0));
      dest.writeByte((byte)(this.withDrawLimitChangeAllowed ? 1 : 0));
      // The three epurse flags are written as transfer, auto-load order, then transaction, which
      // differs from their declaration order. The reader at the matching position uses this same
      // sequence.
      dest.writeByte((byte)(this.epurseMoneyTransferAllowed ? 1 : 0));
      dest.writeByte((byte)(this.epurseMoneyAutoLoadOrderAllowed ? 1 : 0));
      dest.writeByte((byte)(this.epurseTrxAllowed ? 1 : 0));
      dest.writeString(this.connectedAccountsFormatted);
      // Accounts are written as a Parcelable array with flags 0, and a null array is written so
      // that reading it gives null again.
      dest.writeParcelableArray(this.accounts, 0);
      dest.writeByte((byte)(this.isDebitWithoutAccount ? 1 : 0));
   }

   public ATMCardMobileOutput() {}

   protected ATMCardMobileOutput(Parcel in) {
      super.readFromParcel(in);
      this.selected = in.readByte() != 0;
      this.cardNum = in.readString();
      this.formattedCardNum = in.readString();
      this.itemValue = in.readString();
      this.cardType = in.readString();
      this.itemType = in.readString();
      this.productName = in.readString();
      this.type = in.readString();
      this.customerName = in.readString();
      this.customerNameFormatted = in.readString();
      this.cardLimit = (BigDecimal)in.readSerializable();
      this.cardAvailableLimit = (BigDecimal)in.readSerializable();
      this.pinStatus = in.readString();
      this.bonus = (BigDecimal)in.readSerializable();
      this.productCode = in.readString();
      this.asilEk = in.readString();
      this.subType = in.readString();
      this.productNum = in.readString();
      this.prodClassCode = in.readString();
      this.ewalletUseInd = in.readString();
      this.statu = in.readString();
      this.provizyonCode = in.readString();
      this.binType = in.readString();
      this.expDate = in.readString();
      this.debitTrxAllowed = in.readByte() != 0;
      this.addRemoveAccountsAllowed = in.readByte() != 0;
      this.mainAccountTrxAllowed = in.readByte() != 0;
      this.withDrawLimitChangeAllowed = in.readByte() != 0;
      this.epurseMoneyTransferAllowed = in.readByte() != 0;
      this.epurseMoneyAutoLoadOrderAllowed = in.readByte() != 0;
      this.epurseTrxAllowed = in.readByte() != 0;
      this.connectedAccountsFormatted = in.readString();
      // The linked account class's loader lets the parcel find
      // ATMCardConnectedAccountsMobileOutput when it rebuilds each element.
      Parcelable[] parcelableAccounts = in.readParcelableArray(ATMCardConnectedAccountsMobileOutput.class.getClassLoader());
      // readParcelableArray returns a plain Parcelable[], and casting that to the element array
      // type would throw ClassCastException. The elements are therefore copied into a new array of
      // the same length with the typed class.
      this.accounts = parcelableAccounts == null ? null : Arrays.copyOf(parcelableAccounts, parcelableAccounts.length, ATMCardConnectedAccountsMobileOutput[].class);
      // isDebitWithoutAccount is the last value in the parcel, after the accounts array.
      this.isDebitWithoutAccount = in.readByte() != 0;
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
