/*
 * Holds one prepaid card entry's data in public fields and carries it through a Parcel.
 * writeToParcel emits the base class data, then selected, then the remaining fields, and the
 * Parcel constructor reads them back in the same sequence. cardProductName is declared near the
 * top yet travels last, so declaration order is no guide to the stream layout. Amounts are
 * BigDecimal sent as serializable values, which keeps a null amount null on the other side.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

public class TransPrepaidCardMobileOutput extends BaseGsonOutput implements Parcelable {
	
	public String itemValue;
	
	public String cardNumber;
	public String cardExpire;
	public String formattedCardExpire;
	public String cardCvv;
    public String cardProductName;
    
    public BigDecimal usableLimit;
    public BigDecimal usableReward;
    public BigDecimal expFeeAmount;

	public String formattedCardNum;
	public String currency;
	public String name;
	public String cardCvvCode;
	public String expCardNumber;
	public BigDecimal expPsblAmount;
	public String expReceiptId;
	public String qrAutcode;
	public String referenceId;
	public String binType;
	public String expCepcRef;
	public BigDecimal expCepbnkAmnt;
	
    /**
     * Kept as plain state; this class does not implement Selectable, but the flag still crosses
     * the Parcel right after the base data.
     */
    public boolean selected;

	public TransPrepaidCardMobileOutput(){
		
	}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Base data must lead the stream because the constructor calls super.readFromParcel before
        // it reads anything else.
        super.writeToParcel(dest);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
        dest.writeString(this.itemValue);
        dest.writeString(this.cardNumber);
        dest.writeString(this.cardExpire);
        dest.writeString(this.formattedCardExpire);
        dest.writeString(this.cardCvv);
        dest.writeSerializable(this.usableLimit);
        dest.writeSerializable(this.usableReward);
        dest.writeSerializable(this.expFeeAmount);
        dest.writeString(this.formattedCardNum);
        dest.writeString(this.currency);
        dest.writeString(this.name);
        dest.writeString(this.cardCvvCode);
        dest.writeString(this.expCardNumber);
        dest.writeSerializable(this.expPsblAmount);
        dest.writeString(this.expReceiptId);
        dest.writeString(this.qrAutcode);
        dest.writeString(this.referenceId);
        dest.writeString(this.binType);
        dest.writeString(this.expCepcRef);
        dest.writeSerializable(this.expCepbnkAmnt);
        // Appended last; a new field belongs after this line and must be read after
        // cardProductName in the constructor, or every later read shifts.
        dest.writeString(this.cardProductName);
    }
    
    protected TransPrepaidCardMobileOutput(Parcel in) {
        super.readFromParcel(in);
        // Any nonzero byte restores true, which matches the 1 or 0 that writeToParcel writes.
        this.selected = in.readByte() != 0;
        this.itemValue = in.readString();
        this.cardNumber = in.readString();
        this.cardExpire = in.readString();
        this.formattedCardExpire = in.readString();
        this.cardCvv = in.readString();
        this.usableLimit = (BigDecimal) in.readSerializable();
        this.usableReward = (BigDecimal) in.readSerializable();
        this.expFeeAmount = (BigDecimal) in.readSerializable();
        this.formattedCardNum = in.readString();
        this.currency = in.readString();
        this.name = in.readString();
        this.cardCvvCode = in.readString();
        this.expCardNumber = in.readString();
        this.expPsblAmount = (BigDecimal) in.readSerializable();
        this.expReceiptId = in.readString();
        this.qrAutcode = in.readString();
        this.referenceId = in.readString();
        this.binType = in.readString();
        this.expCepcRef = in.readString();
        this.expCepbnkAmnt = (BigDecimal) in.readSerializable();
        this.cardProductName = in.readString();
    }

    public static final Parcelable.Creator<TransPrepaidCardMobileOutput> CREATOR = new Parcelable.Creator<TransPrepaidCardMobileOutput>() {
        @Override
        public TransPrepaidCardMobileOutput createFromParcel(Parcel in) {
            // Consumes the Parcel from its current position through the protected constructor.
            return new TransPrepaidCardMobileOutput(in);
        }

        @Override
        public TransPrepaidCardMobileOutput[] newArray(int size) {
            // Returns an array of null slots for the framework to fill.
            return new TransPrepaidCardMobileOutput[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
