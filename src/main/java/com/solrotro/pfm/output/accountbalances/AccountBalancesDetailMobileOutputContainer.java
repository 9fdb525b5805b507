/*
 * Groups account detail items with a list of label/value containers and passes both through a
 * Parcel. writeToParcel writes base-class state, then items, then labelValueList, and the Parcel
 * constructor, called from CREATOR, reads them back in the same order using each element type's
 * CREATOR.
 */
package com.solrotro.pfm.output.accountbalances;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.ArrayList;
import java.util.List;

public class AccountBalancesDetailMobileOutputContainer extends BaseGsonOutput implements Parcelable
{
    public List<AccountBalancesDetailMobileOutput> items;
    public List<AssetsAndDebtsDetailLabelValueListContainer> labelValueList;
    public static final Parcelable.Creator<AccountBalancesDetailMobileOutputContainer> CREATOR;
    
    /**
     * Both lists start empty, so a new container can be filled without null checks.
     */
    public AccountBalancesDetailMobileOutputContainer() {
        this.items = (List<AccountBalancesDetailMobileOutput>)new ArrayList();
        this.labelValueList = (List<AssetsAndDebtsDetailLabelValueListContainer>)new ArrayList();
    }
    
    protected AccountBalancesDetailMobileOutputContainer(final Parcel parcel) {
        // These empty lists are replaced below by the lists read from the parcel;
        // createTypedArrayList returns null when a null list was written, so either field can be
        // null after unmarshalling.
        this.items = (List<AccountBalancesDetailMobileOutput>)new ArrayList();
        this.labelValueList = (List<AssetsAndDebtsDetailLabelValueListContainer>)new ArrayList();
        super.readFromParcel(parcel);
        this.items = parcel.createTypedArrayList(AccountBalancesDetailMobileOutput.CREATOR);
        this.labelValueList = parcel.createTypedArrayList(AssetsAndDebtsDetailLabelValueListContainer.CREATOR);
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        // Base-class state goes first, matching the readFromParcel call at the start of the Parcel
        // constructor.
        super.writeToParcel(parcel);
        parcel.writeTypedList(this.items);
        parcel.writeTypedList(this.labelValueList);
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public AccountBalancesDetailMobileOutputContainer createFromParcel(final Parcel parcel) {
                return new AccountBalancesDetailMobileOutputContainer(parcel);
            }
            
            public AccountBalancesDetailMobileOutputContainer[] newArray(final int n) {
                return new AccountBalancesDetailMobileOutputContainer[n];
            }
        };
    }
}
