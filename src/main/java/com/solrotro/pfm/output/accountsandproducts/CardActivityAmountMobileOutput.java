/*
 * Carries one amount as display text plus an integer color value, and moves it between Android
 * components as a Parcelable. writeToParcel emits the int and then the string, and the Parcel
 * constructor, reached through CREATOR or getCreator, reads them back in that same order.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

public class CardActivityAmountMobileOutput extends BaseGsonOutput implements Parcelable {

    public int amountColor;
    public String amountStr;

    /**
     * Returns the same CREATOR instance, for callers that fetch it through a method.
     */
    public static Creator<CardActivityAmountMobileOutput> getCreator() {
        return CREATOR;
    }

    public CardActivityAmountMobileOutput(Parcel in) {
        amountColor = in.readInt();
        amountStr = in.readString();
    }

    public CardActivityAmountMobileOutput() {
    }

    public static final Creator<CardActivityAmountMobileOutput> CREATOR = new Creator<CardActivityAmountMobileOutput>() {
        public CardActivityAmountMobileOutput createFromParcel(Parcel source) {
            return new CardActivityAmountMobileOutput(source);
        }

        public CardActivityAmountMobileOutput[] newArray(int size) {
            return new CardActivityAmountMobileOutput[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads the int and then the string, so any change to this order
        // must be made on both sides.
        dest.writeInt(amountColor);
        dest.writeString(amountStr);
    }
}
