/*
 * Wraps one list entry with the section it belongs to and a type tag that picks which Parcelable
 * class reads the entry back. writeToParcel writes the tag, then the item, then the section. The
 * Parcel constructor reads the tag first, compares it with StringTable values and type constants
 * to choose a class loader for readParcelable, and then reads the section. The item must be a
 * Parcelable when writeToParcel runs, because it is cast without a check.
 */
package com.solrotro.pfm.output.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.pfm.output.accountsandproducts.ATMCardMobileOutput;
import com.solrotro.pfm.output.accountsandproducts.TransAccountMobileOutput;
import com.solrotro.pfm.output.accountsandproducts.TransCardMobileOutput;
import com.solrotro.pfm.output.moneytransfers.RecordedMoneyTransferMobileOutput;
import com.solrotro.pfm.output.payments.card.RecordedOtherBankCardMobileOutput;
import com.solrotro.pfm.output.payments.card.RecordedOtherGarantiCardMobileOutput;

import hooks.android.StringTable;

public class SectionListItem implements Parcelable {
	public Object item;
	public String section;
	public String itemType;
	public static final String TRANS_ACCOUNT_MOBILE_OUTPUT_TYPE = null;
	public static final String TRANS_CARD_MOBILE_OUTPUT_TYPE = null;
	public static final String RECORDED_OTHER_BANK_CARD_OUTPUT_TYPE = null;
	public static final String RECORDED_OTHER_GARANTI_CARD_OUTPUT_TYPE = null;
	public static final String QUICK_TRANSFER_RECORD_OUTPUT_TYPE = null;
	public static final String ATM_CARD_MOBILE_OUTPUT_TYPE = null;
	public static final String OUTPUT_MOBILE_DATA = null;

	static {
		// Registers this class with the string table before CREATOR is built
		StringTable.initClass(SectionListItem.class, 70);
	}

	/**
	 * itemType starts from a StringTable value; item and section stay null.
	 */
	public SectionListItem() {
		this.itemType = StringTable.get(394);
	}

	public SectionListItem(Object item, String section, String itemType) {
		super();
		this.item = item;
		this.section = section;
		this.itemType = itemType;
	}

	@Override
	public String toString() {
		// Delegates to the wrapped item, so item must be set before this is called.
		return item.toString();
	}

	public static final Creator<SectionListItem> CREATOR = new Creator<SectionListItem>() {

		@Override
		public SectionListItem createFromParcel(Parcel source) {
			return new SectionListItem(source);
		}

		@Override
		public SectionListItem[] newArray(int size) {
			return new SectionListItem[size];
		}
	};

	public static Creator<SectionListItem> getCreator() {
		return CREATOR;
	}

	public SectionListItem(Parcel source) {
		// initialType marks an entry with no item: when the read tag equals it, the constructor
		// returns before reading an item or a section, so both stay null.
		String initialType = StringTable.get(395);
		this.itemType = initialType;
		// Replaces the placeholder with the tag that writeToParcel wrote first.
		this.itemType = source.readString();
		if (this.itemType.equals(initialType)) {
			return;
		}
		// Each branch reads the item with the class loader of the type its tag names; when no
		// branch matches, item stays null.
		String accountType = StringTable.get(396);
		if (this.itemType.equals(accountType)) {

			this.item = source.readParcelable(TransAccountMobileOutput.class
					.getClassLoader());
		} else if (itemType.equals(TRANS_CARD_MOBILE_OUTPUT_TYPE)) {

			this.item = source.readParcelable(TransCardMobileOutput.class
					.getClassLoader());
		} else if (this.itemType.equals(ATM_CARD_MOBILE_OUTPUT_TYPE)) {

			this.item = source.readParcelable(ATMCardMobileOutput.class
					.getClassLoader());
		} else if (this.itemType.equals(StringTable.get(397))) {

			this.item = source.readParcelable(RecordedOtherBankCardMobileOutput.class
					.getClassLoader());
		} else if (this.itemType.equals(StringTable.get(398))) {

			this.item = source.readParcelable(RecordedOtherGarantiCardMobileOutput.class
					.getClassLoader());
		} else if (this.itemType.equals(StringTable.get(399))) {

			this.item = source.readParcelable(RecordedMoneyTransferMobileOutput.class
					.getClassLoader());
		} else if (this.itemType.equals(StringTable.get(400))) {

			this.item = source.readParcelable(OutputMobileData.class
					.getClassLoader());
		}

		// The section was written after the item, so it is read only once the chosen branch has
		// read the item.
		this.section = source.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(itemType);
		// A non-Parcelable item makes this cast throw ClassCastException; flags are passed on so
		// the item is written with the same flags.
		dest.writeParcelable((Parcelable) item, flags);
		dest.writeString(section);
	}

}
