/*
 * Summarises one account product group: available balance, balance and total debt with their
 * currencies, product code, name and count, a group type, a selection flag and a detail container.
 * Its fields are parcelled in a fixed order shared by writeToParcel and the Parcel constructor,
 * and getBigDecimalValue turns a string into a BigDecimal.
 */
package com.solrotro.pfm.output.accountbalances;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import hooks.android.StringTable;

import core.BigDecimalConverter;

public class AccountBalancesMobileOutput extends BaseGsonOutput implements Parcelable
{
    public BigDecimal availableBalance;
    public String availableBalanceCurrency;
    public BigDecimal balance;
    public String balanceCurrency;
    public AccountBalancesDetailMobileOutputContainer detailContainer;
    public int groupType;
    public boolean selectedItem;
    public String productCode;
    public int productCount;
    public String productName;
    public BigDecimal totalDebt;
    public String totalDebtCurrency;
    public static final Parcelable.Creator<AccountBalancesMobileOutput> CREATOR;
    
    /**
     * A new instance starts with groupType 0 and selectedItem false.
     */
    public AccountBalancesMobileOutput() {
        this.groupType = 0;
        this.selectedItem = false;
    }
    
    public AccountBalancesMobileOutput(final Parcel parcel) {
        this.groupType = 0;
        this.selectedItem = false;
        // Base-class state is read first, mirroring super.writeToParcel at the start of
        // writeToParcel.
        super.readFromParcel(parcel);
        // Amounts round-trip as strings through BigDecimalConverter.valueOf and parseBigDecimal.
        this.availableBalance = BigDecimalConverter.parseBigDecimal(parcel.readString());
        this.availableBalanceCurrency = parcel.readString();
        this.balance = BigDecimalConverter.parseBigDecimal(parcel.readString());
        this.balanceCurrency = parcel.readString();
        // groupType and productCount travel as plain ints between the strings, so their positions
        // here must match writeToParcel exactly.
        this.groupType = parcel.readInt();
        this.productCode = parcel.readString();
        this.productCount = parcel.readInt();
        this.productName = parcel.readString();
        this.totalDebt = BigDecimalConverter.parseBigDecimal(parcel.readString());
        this.totalDebtCurrency = parcel.readString();
        // Parcelled inverted: 0 stands for true
        this.selectedItem = (parcel.readInt() == 0);
    }
    
    /**
     * Returns null for null input and for the string that StringTable.get(29660) returns; any
     * other input is parsed with new BigDecimal, so "1250.75" gives 1250.75, while non-numeric
     * text such as "abc" throws NumberFormatException.
     */
    public BigDecimal getBigDecimalValue(final String s) {
        if (s != null && !s.equals(null)) {
            if (s.equals(StringTable.get(29660))) {
                return null;
            }
            return new BigDecimal(s);
        }
        else {
            return null;
        }
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        super.writeToParcel(parcel);
        parcel.writeString(BigDecimalConverter.valueOf(this.availableBalance));
        parcel.writeString(this.availableBalanceCurrency);
        parcel.writeString(BigDecimalConverter.valueOf(this.balance));
        parcel.writeString(this.balanceCurrency);
        parcel.writeInt(this.groupType);
        parcel.writeString(this.productCode);
        parcel.writeInt(this.productCount);
        parcel.writeString(this.productName);
        parcel.writeString(BigDecimalConverter.valueOf(this.totalDebt));
        parcel.writeString(this.totalDebtCurrency);
        // selectedItem is written inverted, true as 0 and false as 1, matching the read at the end
        // of the Parcel constructor.
        parcel.writeInt(!this.selectedItem ? 1 : 0);
    }
    
    static {
        CREATOR = (Parcelable.Creator)new Parcelable.Creator() {
            public AccountBalancesMobileOutput createFromParcel(final Parcel parcel) {
                return new AccountBalancesMobileOutput(parcel);
            }
            
            public AccountBalancesMobileOutput[] newArray(final int n) {
                return new AccountBalancesMobileOutput[n];
            }
        };
    }
}
