/*
 * Represents one city entry that displays its name and whose selection can be both read and
 * changed through setSelected and isSelected. It is Parcelable: writeToParcel writes the selection
 * flag, name, code and item value in that order. The protected Parcel constructor reads them back
 * in exactly that order, so the two methods must change together. CREATOR, also returned by
 * getCreator, builds instances from a Parcel through that constructor.
 */
package com.solrotro.pfm.output.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.performAccessibilityAction;
import o.Selectable;

public class CityMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable, Selectable {

    public boolean selected;

    public String cityName;
    public String cityCode;
    public String itemValue;

    @Override
    public String getTextItemToShow() {
        return cityName;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public CityMobileOutput() {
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
        // Selection is stored inverted, so true is written as 0 and false as 1.
        dest.writeInt(selected ? 0 : 1);
        dest.writeString(cityName);
        dest.writeString(cityCode);
        dest.writeString(itemValue);
    }

    public static Creator<CityMobileOutput> getCreator() {
        return CREATOR;
    }

    public static final Creator<CityMobileOutput> CREATOR = new Creator<CityMobileOutput>() {

        @Override
        public CityMobileOutput createFromParcel(Parcel source) {
            return new CityMobileOutput(source);
        }

        @Override
        public CityMobileOutput[] newArray(int size) {
            return new CityMobileOutput[size];
        }

    };

    protected CityMobileOutput(Parcel in) {
        // A 0 read here becomes true, matching the inverted write above.
        selected = in.readInt() == 0 ? true : false;
        cityName = in.readString();
        cityCode = in.readString();
        itemValue = in.readString();
    }

}
