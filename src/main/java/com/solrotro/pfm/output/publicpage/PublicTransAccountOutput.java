/*
 * Carries one account row for a selectable list and lets it travel between Android components
 * inside a Parcel. writeToParcel and the Parcel constructor handle the same seven fields in the
 * same order. CREATOR is the static field Android reads to rebuild instances and arrays from a
 * Parcel.
 */
package com.solrotro.pfm.output.publicpage;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import o.Selectable;

public class PublicTransAccountOutput implements Parcelable, Selectable {
    public boolean selected;

    public String nick;
    public BigDecimal branchNum;
    public String maskedAccountNum;
    public String branchName;
    public String referanceValue;
    public String itemValue;

    @Override
    public void setSelected(boolean isSelected) {
        selected = isSelected;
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
        // The boolean is stored as one byte, 1 for true and 0 for false. The reader treats any
        // nonzero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.nick);
        // BigDecimal goes in as a Serializable object, so it must be read back at this same
        // position with readSerializable and a cast.
        dest.writeSerializable(this.branchNum);
        dest.writeString(this.maskedAccountNum);
        dest.writeString(this.branchName);
        dest.writeString(this.referanceValue);
        dest.writeString(this.itemValue);
    }


    public PublicTransAccountOutput() {
    }

    /**
     * Reads must follow writeToParcel field for field. Swapping two reads would, for example, put
     * the branch name into maskedAccountNum.
     */
    protected PublicTransAccountOutput(Parcel in) {
        this.selected = in.readByte() != 0;
        this.nick = in.readString();
        this.branchNum = (BigDecimal) in.readSerializable();
        this.maskedAccountNum = in.readString();
        this.branchName = in.readString();
        this.referanceValue = in.readString();
        this.itemValue = in.readString();
    }

    public static final Creator<PublicTransAccountOutput> CREATOR = new Creator<PublicTransAccountOutput>() {
        public final PublicTransAccountOutput createFromParcel(Parcel source) {
            return new PublicTransAccountOutput(source);
        }

        public final PublicTransAccountOutput[] newArray(int size) {
            return new PublicTransAccountOutput[size];
        }
    };
}
