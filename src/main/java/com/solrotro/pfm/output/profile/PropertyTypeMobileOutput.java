/*
 * Represents one property type that displays its name and reports whether it is selected, and that
 * can be passed through a Parcel. writeToParcel and the protected Parcel constructor must agree on
 * one order: selection flag, name, code, item value. A mismatch would shift every later string
 * into the wrong field. CREATOR builds instances through that constructor, and getCreator returns
 * that same factory.
 */
package com.solrotro.pfm.output.profile;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.performAccessibilityAction;

public class PropertyTypeMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable {

    public boolean selected;

    public String propertyTypeName;
    public String propertyTypeCode;
    public String itemValue;

    @Override
    public String getTextItemToShow() {
        return propertyTypeName;
    }

    public PropertyTypeMobileOutput() {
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
        // Selection is written inverted, true as 0 and false as 1. The constructor below reads 0
        // back as true, so the flag survives the round trip.
        dest.writeInt(selected ? 0 : 1);
        dest.writeString(propertyTypeName);
        dest.writeString(propertyTypeCode);
        dest.writeString(itemValue);
    }

    public static Creator<PropertyTypeMobileOutput> getCreator() {
        return CREATOR;
    }

    public static final Creator<PropertyTypeMobileOutput> CREATOR = new Creator<PropertyTypeMobileOutput>() {

        @Override
        public PropertyTypeMobileOutput createFromParcel(Parcel source) {
            return new PropertyTypeMobileOutput(source);
        }

        @Override
        public PropertyTypeMobileOutput[] newArray(int size) {
            return new PropertyTypeMobileOutput[size];
        }

    };

    protected PropertyTypeMobileOutput(Parcel in) {
        selected = in.readInt() == 0 ? true : false;
        propertyTypeName = in.readString();
        propertyTypeCode = in.readString();
        itemValue = in.readString();
    }

}
