/*
 * Holds one city entry for Gson mapping and Parcel transfer, with code, name and item value all
 * kept as strings. The Parcel constructor and writeToParcel both handle the fields in the order
 * code, name, item value. Any new field must go at the same position in both, because a Parcel is
 * read by position.
 */
package com.solrotro.pfm.output.moneytransfers.eft;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.performAccessibilityAction;

public class EftCityMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable {
    public String cityCode;
    public String cityName;
    public String itemValue;

    public EftCityMobileOutput() {
    }

    public EftCityMobileOutput(Parcel read) {
        this.cityCode = read.readString();
        this.cityName = read.readString();
        this.itemValue = read.readString();
    }

    public static final Creator<EftCityMobileOutput> CREATOR = new Creator() {
        @Override
        public final Object createFromParcel(Parcel read) {
            return new EftCityMobileOutput(read);
        }

        @Override
        public final Object[] newArray(int i) {
            return new EftCityMobileOutput[i];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cityCode);
        dest.writeString(this.cityName);
        dest.writeString(this.itemValue);
    }

    /**
     * The city name is the text shown for this entry, while isSelected below reports false in
     * every case.
     */
    @Override
    public String getTextItemToShow() {
        return this.cityName;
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
