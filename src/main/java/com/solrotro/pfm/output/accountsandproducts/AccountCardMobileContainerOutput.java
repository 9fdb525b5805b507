/*
 * Bundles the account, card, virtual card, prepaid card and ATM card containers into one result,
 * with titles for the account and card sections. The nested containers are written as Parcelables
 * and read back with their own class loaders, so the whole tree can be passed in one Parcel.
 * Reading must follow the write order, which differs from the order in which the fields are
 * declared.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

public class AccountCardMobileContainerOutput extends BaseGsonOutput implements Parcelable {
   public String accountTitle = null;
   public static final Creator<AccountCardMobileContainerOutput> CREATOR = new Creator() {
      @Override
      public final AccountCardMobileContainerOutput createFromParcel(Parcel in) {
         return new AccountCardMobileContainerOutput(in);
      }

      @Override
      public final AccountCardMobileContainerOutput[] newArray(int size) {
         return new AccountCardMobileContainerOutput[size];
      }
   };
   public String cardTitle = null;
   public ATMCardMobileModelOutput atmCardContainer;
   public TransAccountMobileModelOutput accountContainer;
   public TransCardMobileModelOutput cardContainer;
   public TransCardMobileModelOutput virtualCardContainer;
   public TransPrepaidCardMobileModelOutput prepaidCardContainer;

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest);
      // The order is account, card, virtual card, prepaid card, ATM card, then the two titles.
      // writeParcelable records each object's class name, and a null container is written so that
      // readParcelable yields null.
      dest.writeParcelable(this.accountContainer, 0);
      dest.writeParcelable(this.cardContainer, 0);
      dest.writeParcelable(this.virtualCardContainer, 0);
      dest.writeParcelable(this.prepaidCardContainer, 0);
      dest.writeParcelable(this.atmCardContainer, 0);
      dest.writeString(this.accountTitle);
      dest.writeString(this.cardTitle);
   }

   public AccountCardMobileContainerOutput() {}

   protected AccountCardMobileContainerOutput(Parcel in) {
      super.readFromParcel(in);
      // Each read passes the expected class's loader so the stored class name can be resolved.
      // Virtual cards use the same TransCardMobileModelOutput type as cards, so only their
      // position in the parcel keeps the two slots apart.
      this.accountContainer = (TransAccountMobileModelOutput)in.readParcelable(TransAccountMobileModelOutput.class.getClassLoader());
      this.cardContainer = (TransCardMobileModelOutput)in.readParcelable(TransCardMobileModelOutput.class.getClassLoader());
      this.virtualCardContainer = (TransCardMobileModelOutput)in.readParcelable(TransCardMobileModelOutput.class.getClassLoader());
      this.prepaidCardContainer = (TransPrepaidCardMobileModelOutput)in.readParcelable(TransPrepaidCardMobileModelOutput.class.getClassLoader());
      this.atmCardContainer = (ATMCardMobileModelOutput)in.readParcelable(ATMCardMobileModelOutput.class.getClassLoader());
      this.accountTitle = in.readString();
      this.cardTitle = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
