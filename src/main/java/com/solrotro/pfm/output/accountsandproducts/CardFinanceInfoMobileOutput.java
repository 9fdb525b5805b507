/*
 * Holds the debt, payment and spending figures for one currency of a card, along with statement
 * dates and display flags. A selected flag lets it serve as an entry in a selectable list. Money
 * values are BigDecimal and cross the Parcel as Serializable objects, while strings and booleans
 * use the plain writers. writeToParcel emits the base-class state first and then every field in a
 * fixed order, and the protected Parcel constructor reached through CREATOR reads that same
 * sequence.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import o.Selectable;

public class CardFinanceInfoMobileOutput extends BaseGsonOutput implements Selectable, Parcelable {

    /**
     * Defaults to false from the no-arg constructor. It is changed through setSelected and
     * reported by isSelected.
     */
    public boolean selected;
    public String currencyCode;

    public BigDecimal minimumDebt;
    public BigDecimal remainingStatementDebt;
    public BigDecimal remainingMinimumDebt;
    public BigDecimal remainingCashDebt;

    public BigDecimal totalDebt;
    public BigDecimal totalPayment;
    public BigDecimal currentSpending;
    public BigDecimal statementInterest;
    public BigDecimal cashDebt;

    public BigDecimal statementDebt;
    public String statementDate;
    public String lastPaymentDate;
    public String itemValue;
    public boolean displayRmnStDebt;

    public BigDecimal minimumDebtAmaount;
    public BigDecimal remainingDebtFromMinPaymentAmount;

    /**
     * These two flags are written and read as bytes, just before selected. Only the first one has
     * a setter in this class.
     */
    public boolean isRedRemainingMinimumDebtAmount;
    public boolean isRedRemainingDebtAmount;

    public CardFinanceInfoMobileOutput() {
        super();
        selected = false;
    }

    /**
     * A plain setter that changes no other field.
     */
    public void setIsRedRemainingMinimumDebtAmount(boolean isRedRemainingMinimumDebtAmount) {
        this.isRedRemainingMinimumDebtAmount = isRedRemainingMinimumDebtAmount;
    }

    @Override
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest);
        dest.writeString(currencyCode);
        // writeSerializable stores each BigDecimal together with its scale. For example, 150.00
        // comes back as 150.00 with scale 2, not as 150.
        dest.writeSerializable(minimumDebt);
        dest.writeSerializable(remainingStatementDebt);
        dest.writeSerializable(remainingMinimumDebt);
        dest.writeSerializable(remainingCashDebt);
        dest.writeSerializable(totalDebt);
        dest.writeSerializable(totalPayment);
        dest.writeSerializable(currentSpending);
        dest.writeSerializable(statementInterest);
        dest.writeSerializable(cashDebt);
        dest.writeSerializable(statementDebt);
        dest.writeString(statementDate);
        dest.writeString(lastPaymentDate);
        dest.writeString(itemValue);
        dest.writeByte(displayRmnStDebt ? (byte) 1 : (byte) 0);
        dest.writeSerializable(minimumDebtAmaount);
        dest.writeSerializable(remainingDebtFromMinPaymentAmount);
        dest.writeByte(isRedRemainingMinimumDebtAmount ? (byte) 1 : (byte) 0);
        dest.writeByte(isRedRemainingDebtAmount ? (byte) 1 : (byte) 0);
        // selected goes last, after the two highlight flags, and the constructor reads it in that
        // same final slot.
        dest.writeByte(selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Sets no default before reading, because selected comes from the parcel. Any difference in
     * order from writeToParcel shifts every later read onto the wrong field.
     */
    protected CardFinanceInfoMobileOutput(Parcel in) {
        super.readFromParcel(in);
        currencyCode = in.readString();
        minimumDebt = (java.math.BigDecimal) in.readSerializable();
        remainingStatementDebt = (java.math.BigDecimal) in.readSerializable();
        remainingMinimumDebt = (java.math.BigDecimal) in.readSerializable();
        remainingCashDebt = (java.math.BigDecimal) in.readSerializable();
        totalDebt = (java.math.BigDecimal) in.readSerializable();
        totalPayment = (java.math.BigDecimal) in.readSerializable();
        currentSpending = (java.math.BigDecimal) in.readSerializable();
        statementInterest = (java.math.BigDecimal) in.readSerializable();
        cashDebt = (java.math.BigDecimal) in.readSerializable();
        statementDebt = (java.math.BigDecimal) in.readSerializable();
        statementDate = in.readString();
        lastPaymentDate = in.readString();
        itemValue = in.readString();
        displayRmnStDebt = in.readByte() != 0;
        // Casts the Serializable back to BigDecimal. The writer only puts these BigDecimal fields
        // into these slots, and a null field comes back as null, which the cast accepts.
        minimumDebtAmaount = (BigDecimal) in.readSerializable();
        remainingDebtFromMinPaymentAmount = (BigDecimal) in.readSerializable();
        isRedRemainingMinimumDebtAmount = in.readByte() != 0;
        isRedRemainingDebtAmount = in.readByte() != 0;
        selected = in.readByte() != 0;
    }

    public static final Creator<CardFinanceInfoMobileOutput> CREATOR = new Creator<CardFinanceInfoMobileOutput>() {
        @Override
        public CardFinanceInfoMobileOutput createFromParcel(Parcel in) {
            return new CardFinanceInfoMobileOutput(in);
        }

        @Override
        public CardFinanceInfoMobileOutput[] newArray(int size) {
            return new CardFinanceInfoMobileOutput[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
