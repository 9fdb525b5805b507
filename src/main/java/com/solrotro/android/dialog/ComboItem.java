/*
 * Holds one selectable choice for a list or combo control: a display name, a value, a selected
 * flag and optional long text, style class and label. It can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor write and read the same six fields in
 * the same order. Each constructor first sets labelText and cssClass from a string-table entry.
 */
package com.solrotro.android.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import hooks.android.StringTable;

import shared.SelectableItem;

public class ComboItem implements Parcelable, SelectableItem {

    public static final Creator<ComboItem> CREATOR = new Creator<ComboItem>() {
        @Override
        public ComboItem createFromParcel(Parcel in) {
            return new ComboItem(in);
        }

        @Override
        public ComboItem[] newArray(int size) {
            return new ComboItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(displayName);
        parcel.writeString(displayValue);
        // Encodes selected as 0 and not selected as 1, and the Parcel constructor decodes with ==
        // 0, so the two must change together. valueTextColor is not written, so a rebuilt item has
        // -1.
        parcel.writeInt(selectedItem ? 0 : 1);
        parcel.writeString(longDisplayText);
        parcel.writeString(cssClass);
        parcel.writeString(labelText);
    }

    protected ComboItem(Parcel parcel) {
        labelText = cssClass = StringTable.get(4676);

        // Reads must follow writeToParcel's order: name, value, flag, long text, class, label.
        displayName = parcel.readString();
        displayValue = parcel.readString();
        selectedItem = parcel.readInt() == 0;
        longDisplayText = parcel.readString();
        cssClass = parcel.readString();
        labelText = parcel.readString();
    }

	public ComboItem(String displayName, String displayValue) {
        labelText = cssClass = StringTable.get(4677);

		this.displayName = displayName;
        this.displayValue = displayValue;
    }

	public String displayName;
    public String displayValue;
    public Boolean selectedItem = false; // "true" if this item is the selected one
    public String longDisplayText;
    public String cssClass;
    public String labelText;
    public int valueTextColor = -1;

    public ComboItem() {
        this.labelText = this.cssClass = StringTable.get(4675);
    }
    
    
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}
	
	public String getDisplayName() {
		return displayName;
	}

	public String getDisplayValue() {
		return displayValue;
	}

	public void setDisplayValue(String displayValue) {
		this.displayValue = displayValue;
	}

	
	
	public Boolean getSelectedItem() {
		return selectedItem;
	}

	public void setSelectedItem(Boolean selectedItem) {
		this.selectedItem = selectedItem;
	}

	@Override
	public String getTextItemToShow() {
		return displayName;
	}

	/**
	 * Gets whether this item is selected or not.
	 */
	@Override
	public boolean isSelected() {
		// Unboxes the Boolean, so after setSelectedItem(null) this throws a NullPointerException.
		return selectedItem;
	}

	@Override
	public String toString() {
		
		// Returns longDisplayText only when it is non-null and differs from a string-table value;
		// otherwise it falls back to displayName, which may itself be null.
		if (longDisplayText != null && !StringTable.get(4678).equals(longDisplayText)) {
			return longDisplayText;
		}
		
		return displayName;
	}

	public String getLongDisplayText() {
		return longDisplayText;
	}

	public void setLongDisplayText(String longDisplayText) {
		this.longDisplayText = longDisplayText;
	}


	public String getCssClass() {
		return cssClass;
	}
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}
	public String getLabelText() {
		return labelText;
	}
	public void setLabelText(String labelText) {
		this.labelText = labelText;
	}
	public static Creator<ComboItem> getCreator() {
		return CREATOR;
	}
	@Override
	public int describeContents() {
		return 0;
	}

}
