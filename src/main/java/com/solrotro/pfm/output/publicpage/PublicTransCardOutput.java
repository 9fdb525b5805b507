/*
 * Carries one card row for a selectable list and lets it travel between Android components inside
 * a Parcel. writeToParcel and the Parcel constructor handle the seven fields in one shared order,
 * and CREATOR is the static field Android reads to rebuild instances.
 */
package com.solrotro.pfm.output.publicpage;

import android.os.Parcel;
import android.os.Parcelable;

import o.Selectable;

public class PublicTransCardOutput implements Parcelable, Selectable {
    public boolean selected;

    public String type;
    public String ownerName;
    public String formattedCardNum;
    public String cardName;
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
        // The boolean is written as one byte, 1 or 0. Any nonzero byte reads back as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.type);
        dest.writeString(this.ownerName);
        dest.writeString(this.formattedCardNum);
        dest.writeString(this.cardName);
        dest.writeString(this.referanceValue);
        dest.writeString(this.itemValue);
    }


    public PublicTransCardOutput() {
    }

    /**
     * Each read takes the next value written, so this order must stay identical to writeToParcel.
     * All six strings are read the same way, so a mismatch would not fail; it would silently swap
     * values.
     */
    protected PublicTransCardOutput(Parcel in) {
        this.selected = in.readByte() != 0;
        this.type = in.readString();
        this.ownerName = in.readString();
        this.formattedCardNum = in.readString();
        this.cardName = in.readString();
        this.referanceValue = in.readString();
        this.itemValue = in.readString();
    }

    public static final Creator<PublicTransCardOutput> CREATOR = new Creator<PublicTransCardOutput>() {
        public final PublicTransCardOutput createFromParcel(Parcel source) {
            return new PublicTransCardOutput(source);
        }

        public final PublicTransCardOutput[] newArray(int size) {
            return new PublicTransCardOutput[size];
        }
    };
}
