/*
 * Carries a set of limit amounts with their currency and type as a Parcelable. Every BigDecimal is
 * written as a string through BigDecimalConverter.valueOf and read back with parseBigDecimal. The
 * Parcel constructor reads the six values in the order writeToParcel writes them, namely
 * baseLimit, currency, dailyLimit, limitType, topLimit and usableLimit, so a change on one side
 * needs the same change on the other.
 */
package com.solrotro.pfm.output.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import core.BigDecimalConverter;

public class LimitMobileOutput extends
		BaseGsonOutput
		implements Parcelable {
	
	public BigDecimal baseLimit;
	public String currency;
	public BigDecimal dailyLimit;
	public String limitType;
	public BigDecimal topLimit;
	public BigDecimal usableLimit;
	
	public static final Parcelable.Creator<LimitMobileOutput> CREATOR = new Parcelable.Creator<LimitMobileOutput>() {

		public LimitMobileOutput createFromParcel(Parcel in) {
			return new LimitMobileOutput(in);
		}

		public LimitMobileOutput[] newArray(int size) {
			return new LimitMobileOutput[size];
		}
	};

	/**
	 * Public, so other code can also rebuild an instance straight from a Parcel, not only through
	 * CREATOR.
	 */
	public LimitMobileOutput(Parcel in) {

		baseLimit = BigDecimalConverter.parseBigDecimal(in.readString());
		currency = in.readString();
		dailyLimit = BigDecimalConverter.parseBigDecimal(in.readString());
		limitType = in.readString();
		topLimit = BigDecimalConverter.parseBigDecimal(in.readString());
		usableLimit = BigDecimalConverter.parseBigDecimal(in.readString());
	}

	public LimitMobileOutput() {
		super();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(BigDecimalConverter.valueOf(baseLimit));
		out.writeString(currency);
		out.writeString(BigDecimalConverter.valueOf(dailyLimit));
		out.writeString(limitType);
		out.writeString(BigDecimalConverter.valueOf(topLimit));
		out.writeString(BigDecimalConverter.valueOf(usableLimit));
	}
}
