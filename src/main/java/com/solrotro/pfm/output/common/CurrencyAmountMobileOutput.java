/*
 * Carries a money amount and its currency code as a Parcelable. The BigDecimal goes into the
 * parcel as a string through BigDecimalConverter.valueOf and comes back through parseBigDecimal,
 * and the Parcel constructor reads currencyCode then amount, the order writeToParcel writes them.
 */
package com.solrotro.pfm.output.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import core.BigDecimalConverter;

public class CurrencyAmountMobileOutput extends
		BaseGsonOutput
		implements Parcelable {

	public BigDecimal amount;
	public String currencyCode;

	/**
	 * Returns the same CREATOR object, for callers that want it through a method.
	 */
	public static Parcelable.Creator<CurrencyAmountMobileOutput> getCreator() {
		return CREATOR;
	}

	public static final Parcelable.Creator<CurrencyAmountMobileOutput> CREATOR = new Parcelable.Creator<CurrencyAmountMobileOutput>() {

		public CurrencyAmountMobileOutput createFromParcel(Parcel in) {
			return new CurrencyAmountMobileOutput(in);
		}

		public CurrencyAmountMobileOutput[] newArray(int size) {
			return new CurrencyAmountMobileOutput[size];
		}

	};

	protected CurrencyAmountMobileOutput(Parcel in) {
		currencyCode = in.readString();
		amount = BigDecimalConverter.parseBigDecimal(in.readString());
	}

	public CurrencyAmountMobileOutput() {
		super();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(currencyCode);
		out.writeString(BigDecimalConverter.valueOf(amount));
	}
}
