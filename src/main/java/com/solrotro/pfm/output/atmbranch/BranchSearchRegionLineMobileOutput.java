/*
 * Describes one region in a branch search, with a number, a name and an itemValue, and carries it
 * across a Parcel. The branch container reads and writes lists of it through CREATOR.
 */
package com.solrotro.pfm.output.atmbranch;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class BranchSearchRegionLineMobileOutput extends BaseGsonOutput implements Parcelable {

    public String itemValue;
    public BigDecimal region_num;
    public String region_name;

    protected BranchSearchRegionLineMobileOutput(Parcel in) {
        super.readFromParcel(in);
        // Fields are read in write order: region_num, region_name, then itemValue. This is not
        // declaration order, since itemValue is declared first but travels last.
        region_num = (BigDecimal) in.readSerializable();
        region_name = in.readString();
        itemValue = in.readString();
    }

    public BranchSearchRegionLineMobileOutput() {

    }

    public static final Creator<BranchSearchRegionLineMobileOutput> CREATOR =
            new Creator<BranchSearchRegionLineMobileOutput>() {
                @Override
                public BranchSearchRegionLineMobileOutput createFromParcel(Parcel in) {
                    return new BranchSearchRegionLineMobileOutput(in);
                }

                @Override
                public BranchSearchRegionLineMobileOutput[] newArray(int size) {
                    return new BranchSearchRegionLineMobileOutput[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Changing this order without matching the parcel constructor would assign strings to the
        // wrong fields or fail the BigDecimal cast.
        super.writeToParcel(dest);
        dest.writeSerializable(region_num);
        dest.writeString(region_name);
        dest.writeString(itemValue);
    }
}
