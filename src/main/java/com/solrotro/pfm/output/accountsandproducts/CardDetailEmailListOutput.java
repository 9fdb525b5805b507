/*
 * Holds one email choice as a code, an explanation and an item value. It implements a list-item
 * interface that shows explanation as the item text and never reports the item as selected. A
 * Parcel round trip writes the base-class state first and then the three strings, and the
 * protected constructor reads them back in the same order.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.performAccessibilityAction;

public class CardDetailEmailListOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable {

    public String code;
    public String explanation;
    public String itemValue;

    @Override
    public String getTextItemToShow() {
        return explanation;
    }

    @Override
    public boolean isSelected() {
        // This type keeps no selection state, unlike the payment debt info items, so the result is
        // fixed at false.
        return false;
    }

    @Override
    public int describeContents() {
        return 0;

    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest);
        dest.writeString(code);
        dest.writeString(explanation);
        dest.writeString(itemValue);
    }

    public CardDetailEmailListOutput() {
    }

    protected CardDetailEmailListOutput(Parcel in) {
        super.readFromParcel(in);
        code = in.readString();
        explanation = in.readString();
        itemValue = in.readString();
    }

    public static final Parcelable.Creator<CardDetailEmailListOutput> CREATOR = new Parcelable.Creator<CardDetailEmailListOutput>() {
        public CardDetailEmailListOutput createFromParcel(Parcel source) {
            return new CardDetailEmailListOutput(source);
        }

        public CardDetailEmailListOutput[] newArray(int size) {
            return new CardDetailEmailListOutput[size];
        }
    };

}
