/*
 * Wraps a list of ComboOutputData entries so it can be parcelled, and serves as the element type
 * of labelValueList in AccountBalancesDetailMobileOutputContainer. writeToParcel writes base-class
 * state and then the list, and the Parcel constructor reads them in that order using
 * ComboOutputData.CREATOR.
 */
package com.solrotro.pfm.output.accountbalances;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.ComboOutputData;

import java.util.ArrayList;
import java.util.List;

public class AssetsAndDebtsDetailLabelValueListContainer extends BaseGsonOutput implements Parcelable
{
    public List<ComboOutputData> assetsAndDebtslist;
    public static final Parcelable.Creator<AssetsAndDebtsDetailLabelValueListContainer> CREATOR;
    
    /**
     * A new instance starts with an empty list rather than null.
     */
    public AssetsAndDebtsDetailLabelValueListContainer() {
        this.assetsAndDebtslist = (List<ComboOutputData>)new ArrayList();
    }
    
    protected AssetsAndDebtsDetailLabelValueListContainer(final Parcel parcel) {
        this.assetsAndDebtslist = (List<ComboOutputData>)new ArrayList();
        super.readFromParcel(parcel);
        // createTypedArrayList replaces the empty list; if a null list was written, the field
        // becomes null.
        this.assetsAndDebtslist = parcel.createTypedArrayList(ComboOutputData.CREATOR);
    }
    
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel);
        parcel.writeTypedList(this.assetsAndDebtslist);
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public AssetsAndDebtsDetailLabelValueListContainer createFromParcel(final Parcel parcel) {
                return new AssetsAndDebtsDetailLabelValueListContainer(parcel);
            }
            
            public AssetsAndDebtsDetailLabelValueListContainer[] newArray(final int n) {
                return new AssetsAndDebtsDetailLabelValueListContainer[n];
            }
        };
    }
}
