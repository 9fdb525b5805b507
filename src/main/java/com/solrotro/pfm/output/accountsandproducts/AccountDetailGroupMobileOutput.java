/*
 * Holds one labelled group of detail rows for an account, and parcels the label together with the
 * list of OutputMobileData rows.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.OutputMobileData;

import java.util.List;

public class AccountDetailGroupMobileOutput extends BaseGsonOutput implements Parcelable {
   public static final Creator<AccountDetailGroupMobileOutput> CREATOR = new Creator() {
      @Override
      public final AccountDetailGroupMobileOutput createFromParcel(Parcel in) {
         return new AccountDetailGroupMobileOutput(in);
      }

      @Override
      public final AccountDetailGroupMobileOutput[] newArray(int size) {
         return new AccountDetailGroupMobileOutput[size];
      }
   };
   public String groupLabel;
   public List<OutputMobileData> detailInfoList;

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest);
      dest.writeString(this.groupLabel);
      // The list goes after the label. The parcel constructor reads the label first, then rebuilds
      // the list through OutputMobileData.CREATOR, and a null list reads back as null.
      dest.writeTypedList(this.detailInfoList);
   }

   public AccountDetailGroupMobileOutput() {}

   protected AccountDetailGroupMobileOutput(Parcel in) {
      super.readFromParcel(in);
      this.groupLabel = in.readString();
      this.detailInfoList = in.createTypedArrayList(OutputMobileData.CREATOR);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
