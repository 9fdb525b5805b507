/*
 * Bundles the branch lines and region lines of one branch search and moves them through a Parcel
 * as two typed lists. Base-class state is written first, then banchList, then regions. The parcel
 * constructor reads them back in that same order using each line class's CREATOR.
 */
package com.solrotro.pfm.output.atmbranch;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.List;

public class BranchSearchMobileContainerOutput extends BaseGsonOutput implements Parcelable {
    public List<BranchSearchLineMobileOutput> banchList;
    public List<BranchSearchRegionLineMobileOutput> regions;

    protected BranchSearchMobileContainerOutput(Parcel in) {
        super.readFromParcel(in);
        // createTypedArrayList yields an ArrayList whatever List type was written. It returns null
        // when a null list was written.
        banchList = in.createTypedArrayList(BranchSearchLineMobileOutput.CREATOR);
        regions = in.createTypedArrayList(BranchSearchRegionLineMobileOutput.CREATOR);

    }

    public BranchSearchMobileContainerOutput() {

    }

    public static final Creator<BranchSearchMobileContainerOutput> CREATOR =
            new Creator<BranchSearchMobileContainerOutput>() {
                @Override
                public BranchSearchMobileContainerOutput createFromParcel(Parcel in) {
                    return new BranchSearchMobileContainerOutput(in);
                }

                @Override
                public BranchSearchMobileContainerOutput[] newArray(int size) {
                    return new BranchSearchMobileContainerOutput[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest);
        dest.writeTypedList(banchList);
        dest.writeTypedList(regions);
    }
}
