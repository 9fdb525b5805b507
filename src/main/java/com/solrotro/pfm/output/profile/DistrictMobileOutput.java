/*
 * Represents one district entry that displays ilce_adi and supports both reading and changing its
 * selection. For passing through a Parcel, writeToParcel writes the selection flag, ilce_adi,
 * ilce_kodu and itemValue. The protected Parcel constructor reads them in the same order, so
 * adding or moving a field means editing both places. CREATOR, which getCreator also returns,
 * builds each instance through that constructor, and newArray only allocates an empty array of the
 * given size.
 */
package com.solrotro.pfm.output.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.performAccessibilityAction;
import o.Selectable;

public class DistrictMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable, Selectable {

    public boolean selected;

    public String ilce_adi;
    public String ilce_kodu;
    public String itemValue;

    @Override
    public String getTextItemToShow() {
        return ilce_adi;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public DistrictMobileOutput() {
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
        // A selected district is written as 0 and an unselected one as 1. The reader reverses
        // this, so a selected item comes back selected.
        dest.writeInt(selected ? 0 : 1);
        dest.writeString(ilce_adi);
        dest.writeString(ilce_kodu);
        dest.writeString(itemValue);
    }

    public static Creator<DistrictMobileOutput> getCreator() {
        return CREATOR;
    }

    public static final Creator<DistrictMobileOutput> CREATOR = new Creator<DistrictMobileOutput>() {

        @Override
        public DistrictMobileOutput createFromParcel(Parcel source) {
            return new DistrictMobileOutput(source);
        }

        @Override
        public DistrictMobileOutput[] newArray(int size) {
            return new DistrictMobileOutput[size];
        }

    };

    protected DistrictMobileOutput(Parcel in) {
        selected = in.readInt() == 0 ? true : false;
        ilce_adi = in.readString();
        ilce_kodu = in.readString();
        itemValue = in.readString();
    }

}
