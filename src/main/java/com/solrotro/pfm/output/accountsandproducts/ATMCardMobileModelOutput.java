/*
 * Groups the ATM cards of a section with their section items and title, and parcels them so the
 * whole group can be passed between screens as one object.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.SectionListItem;

import java.util.List;

public class ATMCardMobileModelOutput extends BaseGsonOutput implements Parcelable {
   public static final Creator<ATMCardMobileModelOutput> CREATOR = new Creator() {
      @Override
      public final ATMCardMobileModelOutput createFromParcel(Parcel in) {
         return new ATMCardMobileModelOutput(in);
      }

      @Override
      public final ATMCardMobileModelOutput[] newArray(int size) {
         return new ATMCardMobileModelOutput[size];
      }
   };
   public List<SectionListItem> sectionTransCards;
   public List<ATMCardMobileOutput> transCards;
   public String sectionTitle;

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      super.writeToParcel(dest);
      // The order here is transCards, sectionTransCards, then sectionTitle, and the parcel
      // constructor reads in the same order. A null list is written as a marker that
      // createTypedArrayList turns back into null.
      dest.writeTypedList(this.transCards);
      dest.writeTypedList(this.sectionTransCards);
      dest.writeString(this.sectionTitle);
   }

   public ATMCardMobileModelOutput() {}

   protected ATMCardMobileModelOutput(Parcel in) {
      super.readFromParcel(in);
      // Each element is rebuilt through its class's CREATOR, so the element types must stay
      // Parcelable.
      this.transCards = in.createTypedArrayList(ATMCardMobileOutput.CREATOR);
      this.sectionTransCards = in.createTypedArrayList(SectionListItem.CREATOR);
      this.sectionTitle = in.readString();
   }

   @Override
   public int describeContents() {
      return 0;
   }
}
