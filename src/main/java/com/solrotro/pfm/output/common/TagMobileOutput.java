/*
 * Holds one tag with its code, name, item value and a selected flag, and moves it through Android
 * Parcels in the order itemValue, selected, tagCode, tagName. selected is written as an int with 0
 * for true and 1 for false, and the Parcel constructor reads 0 back as true, so both sides must
 * keep that order and that encoding.
 */
package com.solrotro.pfm.output.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.performAccessibilityAction;

public class TagMobileOutput extends
		BaseGsonOutput
		implements Parcelable, performAccessibilityAction {
	
	public String tagCode;
	public String tagName;

    public boolean selected;
    
    public String itemValue;

	public static Parcelable.Creator<TagMobileOutput> getCreator() {
		return CREATOR;
	}

	public static final Parcelable.Creator<TagMobileOutput> CREATOR = new Parcelable.Creator<TagMobileOutput>() {

		public TagMobileOutput createFromParcel(Parcel in) {
			return new TagMobileOutput(in);
		}

		public TagMobileOutput[] newArray(int size) {
			return new TagMobileOutput[size];
		}

	};

	public TagMobileOutput(Parcel in) {
		this.itemValue = in.readString();
		selected = in.readInt() == 0;
		this.tagCode = in.readString();
		this.tagName = in.readString();
	}

	public TagMobileOutput(){
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.itemValue);
		dest.writeInt(selected ? 0 : 1);
		dest.writeString(this.tagCode);
		dest.writeString(this.tagName);
	}

	@Override
	public String getTextItemToShow() {
		// The tag name is the text shown for this entry.
		return tagName;
	}

	@Override
	public boolean isSelected() {
		return selected;
	}
}
