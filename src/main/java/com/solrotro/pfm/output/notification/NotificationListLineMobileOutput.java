/*
 * One row of the notification list. It holds a notification's texts, type, status, campaign and
 * action-button data, plus section-header fields used to group rows. It is Parcelable: the parcel
 * constructor reads, and writeToParcel writes, the same fields in a fixed order. Base-class data
 * comes first, the BigDecimal travels as a string, and booleans travel as ints.
 */
package com.solrotro.pfm.output.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import core.BigDecimalConverter;

public class NotificationListLineMobileOutput extends BaseGsonOutput implements Parcelable{

	public String				instanceId;
	public String				subAppType;
	public String				destinationURL;
	public String				notificationType;
	public String				recordStatus;
	public String				campaignCode;
	public String				paramValueText;
	public BigDecimal			paramValueDecimal;
	public String				infoText;
	public String				messageKeyText;
	public String				subAppColor;
	public String				dateName;
	public String				timeInfo;
	public String				informationText;
	public int message_id;

	public boolean firstItem;
    public int ntfNavigation;
    public String day ;
    public String month;
    public String actionButtonText1;
    public String actionButtonText2;
	public String actionButtonUrl1;
	public String actionButtonUrl2;
	public boolean fromActionButton1;
	public boolean fromActionButton2;

	// headers
	public boolean isSection;
	public String sectionHeader;

	public NotificationListLineMobileOutput() {

	}



	public NotificationListLineMobileOutput(final Parcel parcel) {
		super.readFromParcel( parcel );
		this.instanceId = parcel.readString();
		this.subAppType = parcel.readString();
		this.destinationURL = parcel.readString();
		this.notificationType = parcel.readString();
		this.recordStatus = parcel.readString();
		this.campaignCode =parcel.readString();
		this.paramValueText = parcel.readString();
		// The decimal travels as the string that BigDecimalConverter.valueOf produces in
		// writeToParcel, and it is parsed back here.
		this.paramValueDecimal = BigDecimalConverter.parseBigDecimal( parcel.readString() );
		this.infoText = parcel.readString();
		this.messageKeyText = parcel.readString();
		this.informationText = parcel.readString();
		this.subAppColor = parcel.readString();
		this.dateName = parcel.readString();
		this.timeInfo = parcel.readString();
		// Booleans use an inverted encoding: 0 means true and any other value means false. This
		// matches writeToParcel, which writes 0 for true and 1 for false.
		this.firstItem = parcel.readInt()==0?true:false;
		this.ntfNavigation = parcel.readInt();
		this.day = parcel.readString();
		this.month = parcel.readString();
		// The two action-button flags come before the button URLs and texts here, and
		// writeToParcel must keep that same order.
		this.fromActionButton1 = parcel.readInt() == 0 ? true : false;
		this.fromActionButton2 = parcel.readInt() == 0 ? true : false;
		this.actionButtonUrl1 = parcel.readString();
		this.actionButtonUrl2 = parcel.readString();
		this.actionButtonText1 = parcel.readString();
		this.actionButtonText2 = parcel.readString();
		// message_id is the last value on both sides. A new field has to be added to both methods
		// at the same position, or every value after it is misread.
		this.message_id = parcel.readInt();

	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		super.writeToParcel( dest );
		dest.writeString( this.instanceId );
		dest.writeString( this.subAppType );
		dest.writeString( this.destinationURL );
		dest.writeString( this.notificationType );
		dest.writeString( this.recordStatus );
		dest.writeString( this.campaignCode );
		dest.writeString( this.paramValueText );
		dest.writeString( BigDecimalConverter.valueOf( this.paramValueDecimal ) );
		dest.writeString( this.infoText );
		dest.writeString( this.messageKeyText );
		dest.writeString( this.informationText );
		dest.writeString( this.subAppColor );
		dest.writeString( this.dateName );
		dest.writeString( this.timeInfo );
		// true is written as 0. For example, a first row writes 0, and the constructor reads it
		// back as firstItem true.
		dest.writeInt(this.firstItem?0:1);
		dest.writeInt(this.ntfNavigation);
		dest.writeString( this.day );
		dest.writeString( this.month );
		dest.writeInt( this.fromActionButton1 ? 0 : 1 );
		dest.writeInt( this.fromActionButton2 ? 0 : 1 );
		dest.writeString( this.actionButtonUrl1 );
		dest.writeString( this.actionButtonUrl2 );
		dest.writeString( this.actionButtonText1 );
		dest.writeString( this.actionButtonText2 );
		dest.writeInt(this.message_id);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Android uses this to rebuild rows from a parcel, and it delegates to the parcel constructor.
	 */
	public static final Creator<NotificationListLineMobileOutput> CREATOR = new Creator<NotificationListLineMobileOutput>() {

		@Override
		public NotificationListLineMobileOutput createFromParcel( final Parcel in ) {
			return new NotificationListLineMobileOutput( in );
		}

		@Override
		public NotificationListLineMobileOutput[] newArray( final int size ) {
			return new NotificationListLineMobileOutput[size];
		}
	};
}
