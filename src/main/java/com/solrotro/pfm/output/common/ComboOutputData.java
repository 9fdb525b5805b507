/*
 * Holds one selectable combo entry with display text, layout flags, a style class and a label, and
 * carries it across Android Parcels. The Parcel constructor first lets the base class read its own
 * state, then reads the fields in exactly the order writeToParcel writes them. getTextItemToShow,
 * setSelected and isSelected expose displayName and the selection state to list code.
 */
package com.solrotro.pfm.output.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import hooks.android.StringTable;

import o.Selectable;
import o.performAccessibilityAction;

public class ComboOutputData extends BaseGsonOutput
		implements Parcelable, performAccessibilityAction, Selectable {

	public String displayName;
	public String displayValue;
	public String longDisplayText;
	public boolean longDisplay;
	public boolean noLabel;

	/**
	 * Boxed so it can travel through writeValue and readValue, which can also carry a null;
	 * isSelected unboxes it, so it must not be null when that is called.
	 */
	public Boolean selectedItem = false;
	public boolean valueFontIsNormal;
	public boolean boldLabel;
	public String cssClass;
	public String labelText;

	public static final Parcelable.Creator<ComboOutputData> CREATOR = new Parcelable.Creator<ComboOutputData>() {

		@Override
		public ComboOutputData createFromParcel(Parcel source) {
			return new ComboOutputData(source);
		}

		@Override
		public ComboOutputData[] newArray(int size) {
			return new ComboOutputData[size];
		}
	};

	public ComboOutputData() {
		super();
		// Both text fields start with the same StringTable value until other code sets them.
		labelText = cssClass = StringTable.get(23187);
	}

	protected ComboOutputData(Parcel in) {
		super();
		// These values are placeholders only: the reads below always replace both with the
		// parceled strings.
		labelText = cssClass = StringTable.get(23188);
		// Base class state comes first, matching super.writeToParcel at the start of
		// writeToParcel; moving either call shifts every later read.
		super.readFromParcel(in);
		displayName = in.readString();
		displayValue = in.readString();
		selectedItem = (Boolean) in.readValue(Boolean.class.getClassLoader());
		longDisplayText = in.readString();
		// Each boolean travels as one byte, 1 for true and 0 for false, in the same order
		// writeToParcel uses.
		longDisplay = in.readByte() != 0;
		noLabel = in.readByte() != 0;
		valueFontIsNormal = in.readByte() != 0;
		boldLabel = in.readByte() != 0;
		cssClass = in.readString();
		labelText = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest);
		dest.writeString(displayName);
		dest.writeString(displayValue);
		dest.writeValue(selectedItem);
		dest.writeString(longDisplayText);
		dest.writeByte((byte) (longDisplay ? 1 : 0));
		dest.writeByte((byte) (noLabel ? 1 : 0));
		dest.writeByte((byte) (valueFontIsNormal ? 1 : 0));
		dest.writeByte((byte) (boldLabel ? 1 : 0));
		dest.writeString(cssClass);
		dest.writeString(labelText);
	}

	@Override
	public String getTextItemToShow() {
		// List code shows displayName as the text of this entry.
		return displayName;
	}

	@Override
	public void setSelected(boolean selected) {
		selectedItem = selected;
	}

	@Override
	public boolean isSelected() {
		return selectedItem;
	}

}
