/*
 * An invoice firm in a selection list, with its group codes, number, names, item value and the
 * contract part that describes its input field. It implements performAccessibilityAction with
 * nameText as the shown text and never reports itself selected. Because it is Parcelable and nests
 * the contract part, parceling a firm also parcels that field definition and its value list.
 */
package com.solrotro.pfm.output.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import core.BigDecimalConverter;
import o.performAccessibilityAction;

public class InvoiceFirmMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable {


    public String subGroupCode;
    public String mainGroupCode;
    public BigDecimal firmNum;
    public String shortNameText;
    public String nameText;
    public String itemValue;
    public InvoiceContractPartMobileOutput contractPartInfo;

    @Override
    public String getTextItemToShow() {
        return nameText;
    }

    public static final Parcelable.Creator<InvoiceFirmMobileOutput> CREATOR = new Parcelable.Creator<InvoiceFirmMobileOutput>() {

        @Override
        public InvoiceFirmMobileOutput createFromParcel(Parcel source) {
            return new InvoiceFirmMobileOutput(source);
        }

        @Override
        public InvoiceFirmMobileOutput[] newArray(int size) {
            return new InvoiceFirmMobileOutput[size];
        }
    };

    public static Parcelable.Creator<InvoiceFirmMobileOutput> getCreator() {
        return CREATOR;
    }


    protected InvoiceFirmMobileOutput(Parcel in) {
        // The read order is subGroupCode, firmNum, mainGroupCode, which differs from the
        // declaration order. writeToParcel uses the same order, so both must change together.
        subGroupCode = in.readString();
        firmNum = BigDecimalConverter.parseBigDecimal(in.readString());
        mainGroupCode = in.readString();
        shortNameText = in.readString();
        nameText = in.readString();
        itemValue=in.readString();
        // readParcelable uses the class name stored by writeParcelable, together with the given
        // loader, to find the CREATOR. A null part comes back as null.
        contractPartInfo = (InvoiceContractPartMobileOutput)in.readParcelable(InvoiceContractPartMobileOutput.class.getClassLoader());

    }

    public InvoiceFirmMobileOutput() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(subGroupCode);
        dest.writeString(BigDecimalConverter.valueOf(this.firmNum));
        dest.writeString(mainGroupCode);
        dest.writeString(shortNameText);
        dest.writeString(nameText);
        dest.writeString(itemValue);
        dest.writeParcelable(contractPartInfo, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean isSelected() {
        return false;
    }
}
