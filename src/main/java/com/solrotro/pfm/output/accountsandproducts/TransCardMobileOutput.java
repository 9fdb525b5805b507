/*
 * Holds one card's data in public fields and moves it between Android components through a Parcel.
 * The Parcel constructor reads, and writeToParcel writes, the base class's data first and then
 * every field here in one fixed sequence that differs from declaration order. The two methods must
 * therefore stay in lockstep: a field added, removed or moved in one must change the same way in
 * the other, or every later value is read from the wrong position. The selected flag holds the
 * Selectable state and is also the first field carried after the base data.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;
import java.util.ArrayList;

import o.Selectable;

/**
 * Implements Selectable through the selected field alone; the other selection-like flags such as
 * isFirstComeSelected and originallySelected are plain data that the interface methods never
 * touch.
 */
public class TransCardMobileOutput extends BaseGsonOutput implements Selectable, Parcelable {

    /**
     * Required by the Parcelable contract; Android looks up this static field to rebuild instances
     * and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<TransCardMobileOutput> CREATOR = new Parcelable.Creator<TransCardMobileOutput>() {
	@Override
	public TransCardMobileOutput createFromParcel(Parcel source) {
	    // Delegates to the protected constructor, which consumes the Parcel from its current
	    // position onward.
	    return new TransCardMobileOutput(source);
	}

	@Override
	public TransCardMobileOutput[] newArray(int size) {
	    // Returns an array whose slots are all null; the framework fills them itself.
	    return new TransCardMobileOutput[size];
	}
    };
    public String formattedCardNum;
    public String formattedMainCardNum;
    public String name;
    public String surname;
    public String cardType;
    public String isCardVirtual;
    public String cardStatus;
    public String mutualLimit;
    public String mainOrAdditionalCardFlag;
    public String mainOrAdditionalCardText;
    public String followingStatus;
    public String cardProduct;
    public String cardProductName;
    /**
     * Money amounts are BigDecimal and cross the Parcel via writeSerializable, so a null amount
     * survives the trip as null rather than turning into zero.
     */
    public BigDecimal cardLimit;
    public BigDecimal organization;
    public BigDecimal cardAvailableLimit;
    public BigDecimal customerAvailableLimit;
    public BigDecimal availableBonus;
    public String lastPaymentDate;
    public String statementDate;
    public boolean singlePaymentType;
    public String igarantiCard;
    public boolean debtPaymentAllowed;
    public boolean moneyTransferAllowed;
    public boolean limitUpdateAllowed;
    public boolean oldVirtualCard;
    public boolean cardVirtualOrNot;
    public boolean cashAdvanceAllowed;
    public String cardNum;
    public String mainCardNum;
    public String expireDate;
    public String isEasyCard;
    public BigDecimal cardCashAvailableLimit;
    public BigDecimal cardCashLimit;
    public String cardBrand;
    public String pcmShiftStatement;
    public String pcmInstallmentStatement;
    public String pcmTrxShiftAndIns;
    public String pcmInstallmentCash;
    public String isCompanyKart;
    public BigDecimal installmentCashAdvanceCode;
    public String isAutoPayment;
    public String isCorporateCard;
    public String flexiPlusInstallIndicator;
    public String flexiPlusRewardIndicator;
    public String itemValue;
    public String paymentType;

    public boolean selected;
    public boolean isFirstComeSelected;
    public boolean isVirtualCardsDebtShown;
    public boolean isRedTlAmount;
    public boolean isRedUsdAmount;
    public boolean isRedEurAmount;
    public boolean isRedGbpAmount;
    public boolean showAsClosed;

    public ArrayList<CardFinanceInfoMobileOutput> cardFinanceInfoList;

    /**
     * Left empty so an instance can be built with every field at its default: null references,
     * false flags and no finance info list.
     */
    public TransCardMobileOutput() {

    }

    /**
     * Reads in exactly the order writeToParcel writes; each boolean comes back true for any
     * nonzero byte, which matches the 1 or 0 that is written.
     */
    protected TransCardMobileOutput(Parcel in) {
	// Base class data sits at the front of the stream, so it must be consumed before any field of
	// this class.
	super.readFromParcel(in);
	this.selected = in.readByte() != 0;
	this.itemValue = in.readString();
	this.paymentType = in.readString();
	this.formattedCardNum = in.readString();
	this.formattedMainCardNum = in.readString();
	this.name = in.readString();
	this.surname = in.readString();
	this.cardType = in.readString();
	this.isCardVirtual = in.readString();
	this.cardStatus = in.readString();
	this.mutualLimit = in.readString();
	// Read here, between mutualLimit and mainOrAdditionalCardFlag, because that is where
	// writeToParcel puts it, not where the field is declared.
	this.customerAvailableLimit = (BigDecimal) in.readSerializable();
	this.mainOrAdditionalCardFlag = in.readString();
	this.mainOrAdditionalCardText = in.readString();
	this.followingStatus = in.readString();
	this.cardProduct = in.readString();
	this.cardProductName = in.readString();
	this.availableBonus = (BigDecimal) in.readSerializable();
	this.cardLimit = (BigDecimal) in.readSerializable();
	this.cardAvailableLimit = (BigDecimal) in.readSerializable();
	this.lastPaymentDate = in.readString();
	this.statementDate = in.readString();
	this.organization = (BigDecimal) in.readSerializable();
	this.flexiPlusInstallIndicator = in.readString();
	this.flexiPlusRewardIndicator = in.readString();
	this.singlePaymentType = in.readByte() != 0;
	this.igarantiCard = in.readString();
	this.debtPaymentAllowed = in.readByte() != 0;
	this.moneyTransferAllowed = in.readByte() != 0;
	this.limitUpdateAllowed = in.readByte() != 0;
	this.oldVirtualCard = in.readByte() != 0;
	this.cardVirtualOrNot = in.readByte() != 0;
	this.cashAdvanceAllowed = in.readByte() != 0;
	this.cardNum = in.readString();
	this.mainCardNum = in.readString();
	this.expireDate = in.readString();
	this.isEasyCard = in.readString();
	this.cardCashAvailableLimit = (BigDecimal) in.readSerializable();
	this.cardCashLimit = (BigDecimal) in.readSerializable();
	this.cardBrand = in.readString();
	this.isCompanyKart = in.readString();
	this.installmentCashAdvanceCode = (BigDecimal) in.readSerializable();
	// These card-family flags are declared after the constructor, but their false initializers run
	// before this body, so the values read here are not overwritten.
	this.isFlexi = in.readByte() != 0;
	this.isShopAndMiles = in.readByte() != 0;
	this.isAmex = in.readByte() != 0;
	this.isMoney = in.readByte() != 0;
	this.isAltin = in.readByte() != 0;
	this.isBonusTrink = in.readByte() != 0;
	this.isBonusCepte = in.readByte() != 0;
	this.isBonusTurkcellNFC = in.readByte() != 0;
	this.isSMCepte = in.readByte() != 0;
	this.isSMTurkcellNFC = in.readByte() != 0;
	this.isBonusCompanion = in.readByte() != 0;
	this.isBonus = in.readByte() != 0;
	this.isFirstComeSelected = in.readByte() != 0;
	this.isVirtualCardsDebtShown = in.readByte() != 0;
	this.isRedTlAmount = in.readByte() != 0;
	this.isRedUsdAmount = in.readByte() != 0;
	this.isRedEurAmount = in.readByte() != 0;
	this.isRedGbpAmount = in.readByte() != 0;
	this.isAutoPayment = in.readString();
	this.isCorporateCard = in.readString();
	this.showAsClosed = in.readByte() != 0;
	// Uses CardFinanceInfoMobileOutput's CREATOR, so each element is rebuilt through that type's
	// own Parcel constructor; a list written as null comes back null, and an empty list comes back
	// as a new empty ArrayList.
	this.cardFinanceInfoList = in.createTypedArrayList(CardFinanceInfoMobileOutput.CREATOR);
	this.pcmShiftStatement = in.readString();
	this.pcmInstallmentStatement = in.readString();
	this.pcmTrxShiftAndIns = in.readString();
	this.pcmInstallmentCash = in.readString();
	// Last value in the stream; any new field appended here needs a matching write at the end of
	// writeToParcel.
	this.originallySelected = in.readByte() != 0;
    }

    /**
     * Stores the caller's list reference as it is, so later changes the caller makes to that list
     * show through this object.
     */
    public void setCardFinanceInfoList(ArrayList<CardFinanceInfoMobileOutput> cardFinanceInfoList) {
	this.cardFinanceInfoList = cardFinanceInfoList;
    }

    /**
     * Part of Selectable; changes only selected and leaves originallySelected and
     * isFirstComeSelected as they were.
     */
    @Override
    public void setSelected(boolean selected) {
	this.selected = selected;
    }

    @Override
    public boolean isSelected() {
	return this.selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
	// Base data goes first to match super.readFromParcel at the start of the Parcel constructor;
	// the flags argument is not passed on.
	super.writeToParcel(dest);
	dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
	dest.writeString(this.itemValue);
	dest.writeString(this.paymentType);
	dest.writeString(this.formattedCardNum);
	dest.writeString(this.formattedMainCardNum);
	dest.writeString(this.name);
	dest.writeString(this.surname);
	dest.writeString(this.cardType);
	dest.writeString(this.isCardVirtual);
	dest.writeString(this.cardStatus);
	dest.writeString(this.mutualLimit);
	dest.writeSerializable(this.customerAvailableLimit);
	dest.writeString(this.mainOrAdditionalCardFlag);
	dest.writeString(this.mainOrAdditionalCardText);
	dest.writeString(this.followingStatus);
	dest.writeString(this.cardProduct);
	dest.writeString(this.cardProductName);
	dest.writeSerializable(this.availableBonus);
	dest.writeSerializable(this.cardLimit);
	dest.writeSerializable(this.cardAvailableLimit);
	dest.writeString(this.lastPaymentDate);
	dest.writeString(this.statementDate);
	dest.writeSerializable(this.organization);
	dest.writeString(this.flexiPlusInstallIndicator);
	dest.writeString(this.flexiPlusRewardIndicator);
	dest.writeByte(this.singlePaymentType ? (byte) 1 : (byte) 0);
	dest.writeString(this.igarantiCard);
	dest.writeByte(this.debtPaymentAllowed ? (byte) 1 : (byte) 0);
	dest.writeByte(this.moneyTransferAllowed ? (byte) 1 : (byte) 0);
	dest.writeByte(this.limitUpdateAllowed ? (byte) 1 : (byte) 0);
	dest.writeByte(this.oldVirtualCard ? (byte) 1 : (byte) 0);
	dest.writeByte(this.cardVirtualOrNot ? (byte) 1 : (byte) 0);
	dest.writeByte(this.cashAdvanceAllowed ? (byte) 1 : (byte) 0);
	dest.writeString(this.cardNum);
	dest.writeString(this.mainCardNum);
	dest.writeString(this.expireDate);
	dest.writeString(this.isEasyCard);
	dest.writeSerializable(this.cardCashAvailableLimit);
	dest.writeSerializable(this.cardCashLimit);
	dest.writeString(this.cardBrand);
	dest.writeString(this.isCompanyKart);
	dest.writeSerializable(this.installmentCashAdvanceCode);
	// The card-family flags go out as twelve consecutive bytes, isFlexi through isBonus, and the
	// constructor reads them back in the same run.
	dest.writeByte(this.isFlexi ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isShopAndMiles ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isAmex ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isMoney ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isAltin ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isBonusTrink ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isBonusCepte ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isBonusTurkcellNFC ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isSMCepte ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isSMTurkcellNFC ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isBonusCompanion ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isBonus ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isFirstComeSelected ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isVirtualCardsDebtShown ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isRedTlAmount ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isRedUsdAmount ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isRedEurAmount ? (byte) 1 : (byte) 0);
	dest.writeByte(this.isRedGbpAmount ? (byte) 1 : (byte) 0);
	dest.writeString(this.isAutoPayment);
	dest.writeString(this.isCorporateCard);
	dest.writeByte(this.showAsClosed ? (byte) 1 : (byte) 0);
	// A null list is written as a marker that the reader turns back into null; each element writes
	// itself through its own writeToParcel.
	dest.writeTypedList(this.cardFinanceInfoList);
	dest.writeString(this.pcmShiftStatement);
	dest.writeString(this.pcmInstallmentStatement);
	dest.writeString(this.pcmTrxShiftAndIns);
	dest.writeString(this.pcmInstallmentCash);
	dest.writeByte(this.originallySelected ? (byte) 1 : (byte) 0);
    }

    @Override
    public int describeContents() {
	return 0;
    }

    public boolean isFlexi = false;
    public boolean isShopAndMiles = false;
    public boolean isAmex = false;
    public boolean isMoney = false;
    public boolean isAltin = false;
    public boolean isBonusTrink = false;
    public boolean isBonusCepte = false;
    public boolean isBonusTurkcellNFC = false;
    public boolean isSMCepte = false;
    public boolean isSMTurkcellNFC = false;
    public boolean isBonusCompanion = false;
    public boolean isBonus = false;

    /**
     * Carried across the Parcel as the final byte; within this class only the Parcel constructor
     * and writeToParcel touch it.
     */
    public boolean originallySelected = false;
}
