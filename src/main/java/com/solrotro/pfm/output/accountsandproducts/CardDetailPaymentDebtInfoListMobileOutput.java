/*
 * Holds one option of a payment choice list: a code, an explanation shown as the item text, an
 * item value and a selected flag. It crosses component boundaries as a Parcelable. The base-class
 * state is written first, then selected, code, explanation and itemValue, and the protected
 * constructor that CREATOR calls reads them back in that order.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.performAccessibilityAction;

public class CardDetailPaymentDebtInfoListMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable {

    /**
     * Starts as false in the no-arg constructor. The parcel read restores its stored value, and
     * isSelected reports it.
     */
    public boolean selected;

    public String code;
    public String explanation;
    public String itemValue;

    public CardDetailPaymentDebtInfoListMobileOutput() {
        selected = false;
    }

    @Override
    public String getTextItemToShow() {
        return explanation;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest);
        // Stored as one byte, 1 for true and 0 for false. The reader treats any nonzero byte as
        // true.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
        dest.writeString(code);
        dest.writeString(explanation);
        dest.writeString(itemValue);
    }

    /**
     * Must read in exactly the order writeToParcel wrote: base-class state, then the byte, then
     * the three strings.
     */
    protected CardDetailPaymentDebtInfoListMobileOutput(Parcel in) {
        super.readFromParcel(in);
        selected = in.readByte() != 0;
        code = in.readString();
        explanation = in.readString();
        itemValue = in.readString();
    }

    public static final Parcelable.Creator<CardDetailPaymentDebtInfoListMobileOutput> CREATOR = new Parcelable.Creator<CardDetailPaymentDebtInfoListMobileOutput>() {
        public CardDetailPaymentDebtInfoListMobileOutput createFromParcel(Parcel source) {
            return new CardDetailPaymentDebtInfoListMobileOutput(source);
        }

        public CardDetailPaymentDebtInfoListMobileOutput[] newArray(int size) {
            return new CardDetailPaymentDebtInfoListMobileOutput[size];
        }
    };
}
