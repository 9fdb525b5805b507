/*
 * Represents one address type that displays its name and reports whether it is selected, and that
 * can be passed through an Android Parcel. writeToParcel and the protected Parcel constructor must
 * use the same field order: selection flag, name, code, item value. If one side changes without
 * the other, every later field is read into the wrong place. CREATOR rebuilds instances through
 * that constructor, and getCreator returns that same object.
 */
package com.solrotro.pfm.output.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.performAccessibilityAction;

public class AddressTypeMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable {

    public boolean selected;

    public String addressTypeName;
    public String addressTypeCode;
    public String itemValue;

    @Override
    public String getTextItemToShow() {
        return addressTypeName;
    }

    public AddressTypeMobileOutput() {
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
        // A true selection is written as 0 and false as 1. The reader maps 0 back to true, so the
        // value round-trips only while both sides keep this encoding.
        dest.writeInt(selected ? 0 : 1);
        dest.writeString(addressTypeName);
        dest.writeString(addressTypeCode);
        dest.writeString(itemValue);
    }

    public static Creator<AddressTypeMobileOutput> getCreator() {
        return CREATOR;
    }

    public static final Creator<AddressTypeMobileOutput> CREATOR = new Creator<AddressTypeMobileOutput>() {

        @Override
        public AddressTypeMobileOutput createFromParcel(Parcel source) {
            return new AddressTypeMobileOutput(source);
        }

        @Override
        public AddressTypeMobileOutput[] newArray(int size) {
            return new AddressTypeMobileOutput[size];
        }

    };

    protected AddressTypeMobileOutput(Parcel in) {
        selected = in.readInt() == 0 ? true : false;
        addressTypeName = in.readString();
        addressTypeCode = in.readString();
        itemValue = in.readString();
    }

}
