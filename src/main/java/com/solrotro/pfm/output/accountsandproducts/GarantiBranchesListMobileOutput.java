/*
 * Holds one branch entry (id, type, subtype, address, name, a display string and an item value)
 * plus a selection flag, and moves it between components as a Parcel. The Parcel constructor reads
 * the seven strings in exactly the order writeToParcel writes them. The selected flag is left out
 * of the parcel, so a rebuilt copy always starts unselected.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import o.Selectable;
import o.performAccessibilityAction;

public class GarantiBranchesListMobileOutput extends BaseGsonOutput implements performAccessibilityAction, Parcelable, Selectable {

    public String branchToString;

    public String branchId;
    public String branchSubeTipi;
    public String branchTipi;
    public String branchAdres;
    public String branchName;
    public String itemValue;

    public boolean selected;

    /**
     * Rebuilds instances through the protected Parcel constructor, and sizes typed arrays for the
     * Parcelable framework.
     */
    public static final Creator<GarantiBranchesListMobileOutput> CREATOR = new Creator() {
        public final Object createFromParcel(Parcel in) {
            return new GarantiBranchesListMobileOutput(in);
        }

        public final Object[] newArray(int size) {
            return (new GarantiBranchesListMobileOutput[size]);
        }

    };

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Reads must keep the same sequence as writeToParcel; swapping any two lines would shift every
     * later string into the wrong field.
     */
    protected GarantiBranchesListMobileOutput(Parcel in) {
        this.branchToString = in.readString();
        this.branchId = in.readString();
        this.branchSubeTipi = in.readString();
        this.branchTipi = in.readString();
        this.branchAdres = in.readString();
        this.branchName = in.readString();
        this.itemValue = in.readString();
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes only this class's seven strings; nothing from the base class and not the selected
     * flag, so both read and write sides stay seven strings long.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(branchToString);
        dest.writeString(branchId);
        dest.writeString(branchSubeTipi);
        dest.writeString(branchTipi);
        dest.writeString(branchAdres);
        dest.writeString(branchName);
        dest.writeString(itemValue);
    }

    public boolean isSelected() {
        return this.selected;
    }

    /**
     * Always returns null, so display text is not taken from this method.
     */
    @Override
    public String getTextItemToShow() {
        return null;
    }
}
