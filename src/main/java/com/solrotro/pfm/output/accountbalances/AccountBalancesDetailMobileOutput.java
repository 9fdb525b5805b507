/*
 * Describes one account line in a balance detail: row texts, branch and account numbers, three
 * etime flags and a selection flag; it can be cloned and parcelled. The Parcel constructor must
 * read fields in exactly the order writeToParcel writes them: base-class state, five strings, two
 * numbers as strings, four int flags, then four more strings. CREATOR feeds that constructor and
 * is also used by AccountBalancesDetailMobileOutputContainer to rebuild its items list.
 */
package com.solrotro.pfm.output.accountbalances;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import core.BigDecimalConverter;

public class AccountBalancesDetailMobileOutput extends BaseGsonOutput implements Parcelable, Cloneable
{
    public String firstRowLeft;
    public String firstRowRight;
    public String secondRowLeft;
    public String secondRowRight;
    public String thirdRowLeft;
    public String thirdRow;
    public String thirdRowFund;
    public String assetThirdRowLeft;
    public String assetThirdRowRight;
    public BigDecimal branchNumber;
    public BigDecimal accountNumber;
    public boolean etimeCloseAccFlg;
    public boolean etimeInvestMoneyFlg;
    public boolean etimePullMoneyFlg;
    public boolean selectedItem;
    public static final Parcelable.Creator<AccountBalancesDetailMobileOutput> CREATOR;
    
    /**
     * selectedItem starts false, and the three etime flags also start false by Java default.
     */
    public AccountBalancesDetailMobileOutput() {
        this.selectedItem = false;
    }
    
    public AccountBalancesDetailMobileOutput(final Parcel parcel) {
        this.selectedItem = false;
        // Base-class state is read first because writeToParcel writes it first through
        // super.writeToParcel.
        super.readFromParcel(parcel);
        this.firstRowLeft = parcel.readString();
        this.firstRowRight = parcel.readString();
        this.secondRowLeft = parcel.readString();
        this.secondRowRight = parcel.readString();
        // thirdRow is read here, before thirdRowLeft, because writeToParcel writes it right after
        // secondRowRight; thirdRowLeft and the remaining row strings come last.
        this.thirdRow = parcel.readString();
        // Numbers travel as strings, written with BigDecimalConverter.valueOf and read back with
        // parseBigDecimal.
        this.branchNumber = BigDecimalConverter.parseBigDecimal(parcel.readString());
        this.accountNumber = BigDecimalConverter.parseBigDecimal(parcel.readString());
        // Flags are parcelled inverted: 0 stands for true
        boolean etimeCloseAccFlg = true;
        this.etimeCloseAccFlg = (parcel.readInt() == 0);
        boolean etimeInvestMoneyFlg;
        if (parcel.readInt() == 0) {
            etimeInvestMoneyFlg = true;
        }
        else {
            etimeInvestMoneyFlg = false;
        }
        this.etimeInvestMoneyFlg = etimeInvestMoneyFlg;
        boolean etimePullMoneyFlg;
        if (parcel.readInt() == 0) {
            etimePullMoneyFlg = true;
        }
        else {
            etimePullMoneyFlg = false;
        }
        this.etimePullMoneyFlg = etimePullMoneyFlg;
        // The local etimeCloseAccFlg is still true here, so selectedItem defaults to true and a
        // non-zero int turns it false; for example, writeInt(1) for an unselected item reads back
        // as false.
        boolean selectedItem = etimeCloseAccFlg;
        if (parcel.readInt() != 0) {
            selectedItem = false;
        }
        this.selectedItem = selectedItem;
        this.thirdRowLeft = parcel.readString();
        this.thirdRowFund = parcel.readString();
        this.assetThirdRowLeft = parcel.readString();
        this.assetThirdRowRight = parcel.readString();
    }
    
    /**
     * Returns a copy made by clone() and cast to this type; if CloneNotSupportedException is
     * thrown the result is null, so callers must handle null.
     */
    public Object getClone() {
        try {
            return (AccountBalancesDetailMobileOutput)this.clone();
        }
        catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes base-class state first and then each field in the order the Parcel constructor reads
     * it; a new field must be added at the same position on both sides.
     */
    public void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel);
        parcel.writeString(this.firstRowLeft);
        parcel.writeString(this.firstRowRight);
        parcel.writeString(this.secondRowLeft);
        parcel.writeString(this.secondRowRight);
        parcel.writeString(this.thirdRow);
        parcel.writeString(BigDecimalConverter.valueOf(this.branchNumber));
        parcel.writeString(BigDecimalConverter.valueOf(this.accountNumber));
        // Each boolean is written as 1 when false and 0 when true; for example, etimeCloseAccFlg
        // true writes 0, which the constructor reads back as true.
        parcel.writeInt(!this.etimeCloseAccFlg ? 1 : 0);
        parcel.writeInt(!this.etimeInvestMoneyFlg ? 1 : 0);
        parcel.writeInt(!this.etimePullMoneyFlg ? 1 : 0);
        parcel.writeInt(!this.selectedItem ? 1 : 0);
        parcel.writeString(this.thirdRowLeft);
        parcel.writeString(this.thirdRowFund);
        parcel.writeString(this.assetThirdRowLeft);
        parcel.writeString(this.assetThirdRowRight);
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public AccountBalancesDetailMobileOutput createFromParcel(final Parcel parcel) {
                return new AccountBalancesDetailMobileOutput(parcel);
            }
            
            public AccountBalancesDetailMobileOutput[] newArray(final int n) {
                return new AccountBalancesDetailMobileOutput[n];
            }
        };
    }
}
