/*
 * Parcelable holder for one currency's name, code, and sell, purchase and unit amounts.
 * writeToParcel emits the base state, the two strings, then the three BigDecimals as
 * serializables. The protected parcel constructor reads them back in that same order, which is how
 * CurrencyConverterOutput rebuilds each entry of its list.
 */
package com.solrotro.pfm.output.currencyconvertor;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class CurrencyInformationOutputDetail extends BaseGsonOutput implements Parcelable {
	public String currencyName;
	public String currencyCode;
	public BigDecimal sellAmount;
	public BigDecimal purchaseAmount;
	public BigDecimal unitAmount;

	public CurrencyInformationOutputDetail() {

	}

	public int describeContents() {
		return 0;
	}

    /**
     * The write order here is the wire format. Adding a field means writing it and reading it at
     * the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel);
        parcel.writeString(currencyName);
        parcel.writeString(currencyCode);
        parcel.writeSerializable(sellAmount);
        parcel.writeSerializable(purchaseAmount);
        parcel.writeSerializable(unitAmount);
    }

    /**
     * CurrencyConverterOutput passes this CREATOR to createTypedArrayList to rebuild each list
     * element.
     */
    public static final Creator<CurrencyInformationOutputDetail> CREATOR = new Creator<CurrencyInformationOutputDetail>() {

        public final CurrencyInformationOutputDetail createFromParcel(Parcel parcel) {
            return new CurrencyInformationOutputDetail(parcel);
        }

        public final CurrencyInformationOutputDetail[] newArray(int i) {
            return new CurrencyInformationOutputDetail[i];
        }

    };

    /**
     * readSerializable returns null where null was written, so unset amounts stay null after the
     * round trip.
     */
    protected CurrencyInformationOutputDetail(Parcel parcel) {
        super();
        super.readFromParcel(parcel);
        currencyName = parcel.readString();
        currencyCode = parcel.readString();
        sellAmount = (BigDecimal) parcel.readSerializable();
        purchaseAmount = (BigDecimal) parcel.readSerializable();
        unitAmount = (BigDecimal) parcel.readSerializable();
    }

}
