/*
 * Holds one page of accounts for a list, with optional section items and a title, paging state
 * (hasMore, currentOffset) and a session key. Parcelling first delegates to the base class's own
 * read and write, then handles this class's fields in one fixed order. The constructor and
 * writeToParcel must stay in step, because each list, string and byte is read back purely by
 * position.
 */
package com.solrotro.pfm.output.accountsandproducts;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;
import com.solrotro.pfm.output.common.SectionListItem;

import java.util.List;

public class TransAccountMobileModelOutput extends BaseGsonOutput implements Parcelable {

    public static final Creator<TransAccountMobileModelOutput> CREATOR = new Creator() {
        public final TransAccountMobileModelOutput createFromParcel(Parcel in) {
            return new TransAccountMobileModelOutput(in);
        }

        public final TransAccountMobileModelOutput[] newArray(int size) {
            return (new TransAccountMobileModelOutput[size]);
        }

    };

    public TransAccountMobileModelOutput() {
    }

    /**
     * Base fields come first, mirroring super.writeToParcel, then the two typed lists, each
     * rebuilt with its element type's CREATOR.
     */
    protected TransAccountMobileModelOutput(Parcel in) {
        super.readFromParcel(in);
        this.transAccounts = in.createTypedArrayList(TransAccountMobileOutput.CREATOR);

        this.sectionTransAccount = in.createTypedArrayList(SectionListItem.CREATOR);
        this.sectionTitle = (in.readString());

        // The boolean travels as a single byte: 1 for true, 0 for false, and any non-zero byte
        // reads back as true.
        this.hasMore = (in.readByte() != 0);
        this.currentOffset = in.readString();
        this.sessionKey = in.readString();
    }

    public List<TransAccountMobileOutput> transAccounts;

    public List<SectionListItem> sectionTransAccount; // section

    /**
     * Stays null when no section title is supplied.
     */
    public String sectionTitle = null; // section title

    public String currentOffset;
    public boolean hasMore = false;
    public String sessionKey;

    public List<TransAccountMobileOutput> getTransAccounts() {
        return transAccounts;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the contract the Parcel constructor depends on; a field added on one
     * side must be added at the same position on the other.
     */
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest);
        dest.writeTypedList(transAccounts);
        dest.writeTypedList(sectionTransAccount);
        dest.writeString(sectionTitle);

        dest.writeByte((byte) (hasMore ? 1 : 0));
        dest.writeString(currentOffset);
        dest.writeString(sessionKey);
    }

}
