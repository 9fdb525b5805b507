/*
 * Represents one country entry that displays ulkeAdi and reports, but never sets, its selection,
 * and that can be passed through a Parcel. writeToParcel and the protected Parcel constructor
 * share a fixed order: selection flag, ulkeAdi, ulkeKodu, itemValue. CREATOR and getCreator return
 * the same factory.
 */
package com.solrotro.pfm.output.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.performAccessibilityAction;

public class CountryMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable {

    public boolean selected;

    public String ulkeAdi;
    public String ulkeKodu;
    public String itemValue;

    @Override
    public String getTextItemToShow() {
        return ulkeAdi;
    }

    public CountryMobileOutput() {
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
        // Writes 0 for a selected entry and 1 otherwise. The constructor below turns 0 back into
        // true, so both must keep this mapping.
        dest.writeInt(selected ? 0 : 1);
        dest.writeString(ulkeAdi);
        dest.writeString(ulkeKodu);
        dest.writeString(itemValue);
    }

    public static Creator<CountryMobileOutput> getCreator() {
        return CREATOR;
    }

    public static final Creator<CountryMobileOutput> CREATOR = new Creator<CountryMobileOutput>() {

        @Override
        public CountryMobileOutput createFromParcel(Parcel source) {
            return new CountryMobileOutput(source);
        }

        @Override
        public CountryMobileOutput[] newArray(int size) {
            return new CountryMobileOutput[size];
        }

    };

    protected CountryMobileOutput(Parcel in) {
        selected = in.readInt() == 0 ? true : false;
        ulkeAdi = in.readString();
        ulkeKodu = in.readString();
        itemValue = in.readString();
    }

}
