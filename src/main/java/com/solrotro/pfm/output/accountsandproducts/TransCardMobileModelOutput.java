/*
 * Holds one page of cards for a list, with optional section items and a title, the total available
 * limit across cards, paging state and a session key. Like the account model, it parcels the base
 * class first, then its own fields in one fixed order, reading them back by position. The card
 * total limit is carried as a serialized BigDecimal between the paging flag and the offset string.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.SectionListItem;

import java.math.BigDecimal;
import java.util.List;

public class TransCardMobileModelOutput extends BaseGsonOutput implements Parcelable {

    public List<TransCardMobileOutput> transCards;

    public List<SectionListItem> sectionTransCards; // section

    public String sectionTitle; // section title

    public boolean hasMore = false;
    /**
     * May be null; writeSerializable and readSerializable carry a null value through unchanged.
     */
    public BigDecimal cardTotalAvailableLimit;
    public String currentOffset;
    public String sessionKey;

    public static final Creator<TransCardMobileModelOutput> CREATOR = new Creator() {
        public final TransCardMobileModelOutput createFromParcel(Parcel in) {
            return new TransCardMobileModelOutput(in);
        }

        public final TransCardMobileModelOutput[] newArray(int size) {
            return (new TransCardMobileModelOutput[size]);
        }

    };

    public TransCardMobileModelOutput() {
    }

    /**
     * Reads the base fields, both typed lists, title, the hasMore byte, the limit, offset and
     * session key, matching writeToParcel one to one.
     */
    protected TransCardMobileModelOutput(Parcel in) {
        super.readFromParcel(in);
        this.transCards = in.createTypedArrayList(TransCardMobileOutput.CREATOR);
        this.sectionTransCards = in.createTypedArrayList(SectionListItem.CREATOR);
        this.sectionTitle = (in.readString());
        this.hasMore = (in.readByte() != 0);
        this.cardTotalAvailableLimit = (BigDecimal) in.readSerializable();
        this.currentOffset = in.readString();
        this.sessionKey = in.readString();
    }

    /**
     * Any change in order here must be mirrored in the Parcel constructor, since values are read
     * back by position, not by name.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest);
        dest.writeTypedList(transCards);
        dest.writeTypedList(sectionTransCards);
        dest.writeString(sectionTitle);

        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeSerializable(cardTotalAvailableLimit);
        dest.writeString(currentOffset);
        dest.writeString(sessionKey);
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
