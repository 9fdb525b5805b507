/*
 * Describes one ATM search result and carries it across an Android Parcel. The container class
 * reads and writes lists of it through CREATOR. The parcel constructor reads fields in exactly the
 * order writeToParcel writes them, starting with the base-class state. Adding or reordering a
 * field therefore means changing both methods together.
 */
package com.solrotro.pfm.output.atmbranch;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class AtmSearchLineMobileOutput extends BaseGsonOutput implements Parcelable {


    public String atmKodu;
    public String adi;
    public String adresi;
    public String il;
    public String ilce;
    public String ilceKodu;
    public String bozukPara;
    public String ronVar;
    public String usdVar;
    public String eurVar;
    public String gbpVar;
    public BigDecimal latitude;
    public BigDecimal longitude;

    public String openTime;
    public String closeTime;

    /**
     * Strings are read as they are, so null values survive the round trip. The coordinates come
     * back through Java serialization instead.
     */
    protected AtmSearchLineMobileOutput(Parcel in) {
        super.readFromParcel(in);
        atmKodu = in.readString();
        adi = in.readString();
        adresi = in.readString();
        il = in.readString();
        ilce = in.readString();
        ilceKodu = in.readString();
        bozukPara = in.readString();
        ronVar = in.readString();
        usdVar = in.readString();
        eurVar = in.readString();
        gbpVar = in.readString();
        // The casts rely on the writer having stored BigDecimal values. A null coordinate is
        // written and read back as null.
        latitude = (BigDecimal) in.readSerializable();
        longitude = (BigDecimal) in.readSerializable();
        openTime = in.readString();
        closeTime = in.readString();
    }

    public AtmSearchLineMobileOutput() {

    }

    public static final Creator<AtmSearchLineMobileOutput> CREATOR = new Creator<AtmSearchLineMobileOutput>() {
                @Override
                public AtmSearchLineMobileOutput createFromParcel(Parcel in) {
                    return new AtmSearchLineMobileOutput(in);
                }

                @Override
                public AtmSearchLineMobileOutput[] newArray(int size) {
                    return new AtmSearchLineMobileOutput[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This sequence defines the layout that the parcel constructor reads back. A string
        // written in place of a serializable, or the reverse, would shift every later field.
        super.writeToParcel(dest);
        dest.writeString(atmKodu);
        dest.writeString(adi);
        dest.writeString(adresi);
        dest.writeString(il);
        dest.writeString(ilce);
        dest.writeString(ilceKodu);
        dest.writeString(bozukPara);
        dest.writeString(ronVar);
        dest.writeString(usdVar);
        dest.writeString(eurVar);
        dest.writeString(gbpVar);
        dest.writeSerializable(latitude);
        dest.writeSerializable(longitude);
        dest.writeString(openTime);
        dest.writeString(closeTime);
    }
}
