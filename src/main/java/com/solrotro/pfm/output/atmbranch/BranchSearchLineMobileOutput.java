/*
 * Describes one branch search result and carries it across a Parcel. It has a code, a name, three
 * address lines, phone and fax numbers held as BigDecimal, and an itemValue string. The parcel
 * constructor reads in the same order that writeToParcel writes: base-class state first, then each
 * field. Numeric fields go through Java serialization and text fields go as plain strings.
 */
package com.solrotro.pfm.output.atmbranch;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class BranchSearchLineMobileOutput extends BaseGsonOutput implements Parcelable {

    public BigDecimal kod;
    public String ad;
    public String adres1;
    public String adres2;
    public String adres3;
    public BigDecimal areaCode;
    public BigDecimal telefon1;
    public BigDecimal telefon2;
    public BigDecimal fax;
    public String itemValue;

    protected BranchSearchLineMobileOutput(Parcel in) {
        super.readFromParcel(in);
        // Each BigDecimal is cast back from readSerializable. A null written by writeSerializable
        // returns as null rather than failing the cast.
        kod = (BigDecimal) in.readSerializable();
        ad = in.readString();
        adres1 = in.readString();
        adres2 = in.readString();
        adres3 = in.readString();
        areaCode = (BigDecimal) in.readSerializable();
        telefon1 = (BigDecimal) in.readSerializable();
        telefon2 = (BigDecimal) in.readSerializable();
        fax = (BigDecimal) in.readSerializable();
        itemValue = in.readString();
    }

    public BranchSearchLineMobileOutput() {

    }

    public static final Creator<BranchSearchLineMobileOutput> CREATOR = new Creator<BranchSearchLineMobileOutput>() {
                @Override
                public BranchSearchLineMobileOutput createFromParcel(Parcel in) {
                    return new BranchSearchLineMobileOutput(in);
                }

                @Override
                public BranchSearchLineMobileOutput[] newArray(int size) {
                    return new BranchSearchLineMobileOutput[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this sequence identical to the parcel constructor. Swapping a string write with a
        // serializable write would make the reader misread every later field.
        super.writeToParcel(dest);
        dest.writeSerializable(kod);
        dest.writeString(ad);
        dest.writeString(adres1);
        dest.writeString(adres2);
        dest.writeString(adres3);
        dest.writeSerializable(areaCode);
        dest.writeSerializable(telefon1);
        dest.writeSerializable(telefon2);
        dest.writeSerializable(fax);
        dest.writeString(itemValue);
    }
}
