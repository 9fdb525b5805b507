/*
 * A selectable value of an invoice contract part, holding the text shown and the item value. It
 * implements performAccessibilityAction by returning dataValueText as the text to show and never
 * reporting itself selected. It is Parcelable so that lists of values can travel inside their
 * contract part.
 */
package com.solrotro.pfm.output.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.performAccessibilityAction;

public class InvoiceContractPartContractValueMobileOutput extends BaseGsonOutput implements Parcelable, performAccessibilityAction {

    public String dataValueText;
    public String itemValue;

    public static final Parcelable.Creator<InvoiceContractPartContractValueMobileOutput> CREATOR = new Parcelable.Creator<InvoiceContractPartContractValueMobileOutput>() {

        @Override
        public InvoiceContractPartContractValueMobileOutput createFromParcel(Parcel source) {
            return new InvoiceContractPartContractValueMobileOutput(source);
        }

        @Override
        public InvoiceContractPartContractValueMobileOutput[] newArray(int size) {
            return new InvoiceContractPartContractValueMobileOutput[size];
        }
    };

    public static Parcelable.Creator<InvoiceContractPartContractValueMobileOutput> getCreator() {
        return CREATOR;
    }


    /**
     * Only the two strings are read, in the same order writeToParcel writes them. No base-class
     * data is read here or written there.
     */
    protected InvoiceContractPartContractValueMobileOutput(Parcel in) {
        dataValueText = in.readString();
        itemValue = in.readString();
    }

    public InvoiceContractPartContractValueMobileOutput() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(dataValueText);
        dest.writeString(itemValue);
    }

    @Override
    public String getTextItemToShow() {
        return dataValueText;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
