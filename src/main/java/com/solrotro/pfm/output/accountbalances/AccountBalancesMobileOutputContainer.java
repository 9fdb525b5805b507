/*
 * Holds account groups as three lists of AccountBalancesMobileOutput (current, investment and
 * credit), plus allZero and noProductExists flags. Parcelling writes base-class state, then the
 * two flags as bytes, then the three lists in that order, and the Parcel constructor, reached
 * through CREATOR, reads the same sequence.
 */
package com.solrotro.pfm.output.accountbalances;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.util.ArrayList;
import java.util.List;

public class AccountBalancesMobileOutputContainer extends BaseGsonOutput implements Parcelable
{
    public boolean allZero;
    public boolean noProductExists;
    public List<AccountBalancesMobileOutput> currentAccountsGroup;
    public List<AccountBalancesMobileOutput> investmentAccountsGroup;
    public List<AccountBalancesMobileOutput> creditAccountsGroup;
    public static final Parcelable.Creator<AccountBalancesMobileOutputContainer> CREATOR;
    
    /**
     * All three groups start empty, so a new container never starts with a null list.
     */
    public AccountBalancesMobileOutputContainer() {
        this.currentAccountsGroup = (List<AccountBalancesMobileOutput>)new ArrayList();
        this.investmentAccountsGroup = (List<AccountBalancesMobileOutput>)new ArrayList();
        this.creditAccountsGroup = (List<AccountBalancesMobileOutput>)new ArrayList();
    }
    
    protected AccountBalancesMobileOutputContainer(final Parcel parcel) {
        this.currentAccountsGroup = (List<AccountBalancesMobileOutput>)new ArrayList();
        this.investmentAccountsGroup = (List<AccountBalancesMobileOutput>)new ArrayList();
        this.creditAccountsGroup = (List<AccountBalancesMobileOutput>)new ArrayList();
        // Base-class state comes first, matching super.writeToParcel at the start of
        // writeToParcel.
        super.readFromParcel(parcel);
        // Flags are bytes here, 1 for true and 0 for false, unlike the inverted ints of
        // AccountBalancesMobileOutput; any non-zero byte reads as true.
        this.allZero = (parcel.readByte() != 0);
        this.noProductExists = (parcel.readByte() != 0);
        // Each list is rebuilt with AccountBalancesMobileOutput.CREATOR; a list written as null
        // comes back null and replaces the empty list set above.
        this.currentAccountsGroup = parcel.createTypedArrayList(AccountBalancesMobileOutput.CREATOR);
        this.investmentAccountsGroup = parcel.createTypedArrayList(AccountBalancesMobileOutput.CREATOR);
        this.creditAccountsGroup = parcel.createTypedArrayList(AccountBalancesMobileOutput.CREATOR);
    }
    
    public void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel);
        parcel.writeByte((byte)(this.allZero ? 1 : 0));
        parcel.writeByte((byte)(this.noProductExists ? 1 : 0));
        parcel.writeTypedList(this.currentAccountsGroup);
        parcel.writeTypedList(this.investmentAccountsGroup);
        parcel.writeTypedList(this.creditAccountsGroup);
    }
    
    public int describeContents() {
        return 0;
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public AccountBalancesMobileOutputContainer createFromParcel(final Parcel parcel) {
                return new AccountBalancesMobileOutputContainer(parcel);
            }
            
            public AccountBalancesMobileOutputContainer[] newArray(final int n) {
                return new AccountBalancesMobileOutputContainer[n];
            }
        };
    }
}
