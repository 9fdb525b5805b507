/*
 * Holds the data for an account's detail view, filled from JSON: the grouped detail rows, the top
 * rows and a vadeTarihi string.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.ArrayList;

public class AccountDetailMobileOutput extends BaseGsonOutput implements Parcelable {
   public static final Creator<AccountDetailMobileOutput> CREATOR = new Creator() {
      @Override
      public final AccountDetailMobileOutput createFromParcel(Parcel in) {
         return new AccountDetailMobileOutput(in);
      }

      @Override
      public final AccountDetailMobileOutput[] newArray(int size) {
         return new AccountDetailMobileOutput[size];
      }
   };
   public ArrayList<AccountDetailGroupMobileOutput> detailGroupList;
   public MyAccountDetailTopRowsOutput topRows;
   public String vadeTarihi;

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest);
      // Each group is written by its own writeToParcel, so every group's label and rows are nested
      // inside this parcel.
      dest.writeTypedList(this.detailGroupList);
   }

   public AccountDetailMobileOutput() {}

   protected AccountDetailMobileOutput(Parcel in) {
      super.readFromParcel(in);
      // The groups are rebuilt in order through AccountDetailGroupMobileOutput.CREATOR into a new
      // ArrayList, or null if a null list was written.
      this.detailGroupList = in.createTypedArrayList(AccountDetailGroupMobileOutput.CREATOR);
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
