/*
 * Holds one bank entry that Gson fills and Android passes between components as a Parcelable:
 * code, name, operation number, item value and a center-office flag. writeToParcel and the Parcel
 * constructor handle five strings in the same order, because a Parcel is read back by position.
 * The two BigDecimal fields become strings through BigDecimalConverter, and the boolean travels as
 * one of two string-table entries.
 */
package com.solrotro.pfm.output.moneytransfers.eft;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import hooks.android.StringTable;

import core.BigDecimalConverter;
import o.performAccessibilityAction;

public class EftBankMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable {
    public BigDecimal bankCode;
    public String bankName;
    public BigDecimal bankOpr;
    public String itemValue;
    public boolean showCenterOffice;

    public EftBankMobileOutput() {
    }

    public EftBankMobileOutput(Parcel read) {
        this.bankCode = BigDecimalConverter.parseBigDecimal(read.readString());
        this.bankName = read.readString();
        this.bankOpr = BigDecimalConverter.parseBigDecimal(read.readString());
        this.itemValue = read.readString();
        // The flag becomes true only when this string equals string-table entry 4364. Any other
        // string leaves it false.
        String readString = read.readString();
        if (readString.equals(StringTable.get(4364))) {
            this.showCenterOffice = true;
        } else {
            this.showCenterOffice = false;
        }
    }

    public static final Creator<EftBankMobileOutput> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel read) {
            return new EftBankMobileOutput(read);
        }

        @Override
        public final Object[] newArray(int i) {
            return new EftBankMobileOutput[i];
        }
    };

    /**
     * Returns null for a null input or one equal to string-table entry 4365, and parses anything
     * else. For example, "125.50" gives BigDecimal 125.50, and non-numeric text throws
     * NumberFormatException.
     */
    public BigDecimal getBigDecimalValue(String value) {
        return value != null && !value.equals(null) && !value.equals(StringTable.get(4365)) ? new BigDecimal(value) : null;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BigDecimalConverter.valueOf(this.bankCode));
        dest.writeString(this.bankName);
        dest.writeString(BigDecimalConverter.valueOf(this.bankOpr));
        dest.writeString(this.itemValue);
        // The flag is written as one of two strings rather than a byte, so the reading constructor
        // recovers it by comparing strings.
        if (this.showCenterOffice) {
            dest.writeString(StringTable.get(4366));
        } else {
            dest.writeString(StringTable.get(4367));
        }
    }

    @Override
    public String getTextItemToShow() {
        return this.bankName;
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
