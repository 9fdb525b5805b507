/*
 * Holds one page of accounts with its paging state (offset and hasMore), a session key, and start
 * and end date strings. It parcels all of them so the page can be passed between components.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class AccountListMobileOutputContainer extends BaseGsonOutput implements Parcelable {
   public static final Creator<AccountListMobileOutputContainer> CREATOR = new Creator() {
      @Override
      public final AccountListMobileOutputContainer createFromParcel(Parcel in) {
         return new AccountListMobileOutputContainer(in);
      }

      @Override
      public final AccountListMobileOutputContainer[] newArray(int size) {
         return new AccountListMobileOutputContainer[size];
      }
   };
   public String startDate;
   public String endDate;
   public String currentOffset;
   /**
    * hasMore starts false, so a reply that omits it leaves the flag false.
    */
   public boolean hasMore = false;
   public String sessionKey;
   public List<AccountListMobileOutput> transAccounts;

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest);
      // The list is written first, then hasMore as a byte, then the four strings in the order
      // offset, session key, start date, end date. The constructor reads them back in exactly this
      // sequence.
      dest.writeTypedList(this.transAccounts);
      dest.writeByte((byte)(this.hasMore ? 1 : 0));
      dest.writeString(this.currentOffset);
      dest.writeString(this.sessionKey);
      dest.writeString(this.startDate);
      dest.writeString(this.endDate);
   }

   public AccountListMobileOutputContainer() {}

   protected AccountListMobileOutputContainer(Parcel in) {
      super.readFromParcel(in);
      // Each account is rebuilt through AccountListMobileOutput.CREATOR, and a null list written
      // above comes back as null.
      this.transAccounts = in.createTypedArrayList(AccountListMobileOutput.CREATOR);
      this.hasMore = in.readByte() != 0;
      this.currentOffset = in.readString();
      this.sessionKey = in.readString();
      this.startDate = in.readString();
      this.endDate = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
