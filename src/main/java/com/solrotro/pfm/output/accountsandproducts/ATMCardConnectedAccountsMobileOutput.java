/*
 * Carries one account linked to an ATM card, filled from JSON by the Gson base class and passed
 * between Android components as a Parcelable. The parcel constructor and writeToParcel must walk
 * the fields in the same order after the base class's own data: branch, account, formatted
 * account, available balance, currency.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class ATMCardConnectedAccountsMobileOutput extends BaseGsonOutput implements Parcelable {
   /**
    * Parcel readers such as createTypedArrayList and readParcelableArray use CREATOR to rebuild
    * instances, which they do here through the protected parcel constructor.
    */
   public static final Creator<ATMCardConnectedAccountsMobileOutput> CREATOR = new Creator() {
      @Override
      public final ATMCardConnectedAccountsMobileOutput createFromParcel(Parcel in) {
         return new ATMCardConnectedAccountsMobileOutput(in);
      }

      @Override
      public final ATMCardConnectedAccountsMobileOutput[] newArray(int size) {
         return new ATMCardConnectedAccountsMobileOutput[size];
      }
   };
   public BigDecimal account;
   public String accountFormatted;
   public BigDecimal availableBalance = null;
   public BigDecimal branch;
   public String currency = null;

   public ATMCardConnectedAccountsMobileOutput() {}

   protected ATMCardConnectedAccountsMobileOutput(Parcel in) {
      super.readFromParcel(in);
      this.branch = (BigDecimal)in.readSerializable();
      this.account = (BigDecimal)in.readSerializable();
      this.accountFormatted = in.readString();
      // BigDecimal values travel as Serializable objects, so a null balance is written and read
      // back as null.
      this.availableBalance = (BigDecimal)in.readSerializable();
      this.currency = in.readString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest);
      dest.writeSerializable(this.branch);
      dest.writeSerializable(this.account);
      dest.writeString(this.accountFormatted);
      dest.writeSerializable(this.availableBalance);
      dest.writeString(this.currency);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
