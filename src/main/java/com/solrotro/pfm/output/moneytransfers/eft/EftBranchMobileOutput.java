/*
 * Holds one branch entry for Gson mapping and Parcel transfer: code, name, item value and a
 * numeric selected value. The Parcel constructor reads four strings in exactly the order
 * writeToParcel writes them, converting the two BigDecimal fields through BigDecimalConverter.
 * getTextItemToShow supplies branchName as the display text.
 */
package com.solrotro.pfm.output.moneytransfers.eft;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import hooks.android.StringTable;

import core.BigDecimalConverter;
import o.performAccessibilityAction;

public class EftBranchMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable {
    public BigDecimal branchCode;
    public String branchName;
    public String itemValue;
    /**
     * Stored as a number and separate from isSelected, which returns false whatever this field
     * holds.
     */
    public BigDecimal selected;

    public EftBranchMobileOutput() {
    }

    public EftBranchMobileOutput(Parcel read) {
        this.branchCode = BigDecimalConverter.parseBigDecimal(read.readString());
        this.branchName = read.readString();
        this.itemValue = read.readString();
        this.selected = BigDecimalConverter.parseBigDecimal(read.readString());
    }

    public static final Creator<EftBranchMobileOutput> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel read) {
            return new EftBranchMobileOutput(read);
        }

        @Override
        public final Object[] newArray(int i) {
            return new EftBranchMobileOutput[i];
        }
    };

    /**
     * Yields null for a null input or one equal to string-table entry 14077, and parses anything
     * else. For example, "42" gives BigDecimal 42, and non-numeric text throws
     * NumberFormatException.
     */
    public BigDecimal getBigDecimalValue(String value) {
        return value != null && !value.equals(null) && !value.equals(StringTable.get(14077)) ? new BigDecimal(value) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BigDecimalConverter.valueOf(this.branchCode));
        dest.writeString(this.branchName);
        dest.writeString(this.itemValue);
        dest.writeString(BigDecimalConverter.valueOf(this.selected));
    }

    @Override
    public String getTextItemToShow() {
        return this.branchName;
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
