/*
 * Holds a login notification's type, texts, event id, challenge and confirmation type, and is
 * Parcelable so it can be passed between Android components. The parcel constructor and
 * writeToParcel must handle the same fields in the same order: base-class data first, then the six
 * strings.
 */
package com.solrotro.pfm.output.notification;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

public class IsubeLoginNotificationOutput extends BaseGsonOutput implements Parcelable {

	public String	notificationType;
	public String	messageKeyText;
	public String	informationText;
	public String	eventId;
	public String	challenge;
	public String	confirmationType;


	public static final Creator<IsubeLoginNotificationOutput> CREATOR = new Creator<IsubeLoginNotificationOutput>() {

		@Override
		public IsubeLoginNotificationOutput createFromParcel( final Parcel in ) {
			return new IsubeLoginNotificationOutput( in );
		}

		@Override
		public IsubeLoginNotificationOutput[] newArray( final int size ) {
			return new IsubeLoginNotificationOutput[size];
		}
	};


	/**
	 * Reads the base class's data before this class's own strings, mirroring writeToParcel.
	 * Reordering either side shifts every later field.
	 */
	public IsubeLoginNotificationOutput( Parcel parcel ) {
		super.readFromParcel( parcel );
		this.notificationType = parcel.readString();
		this.messageKeyText = parcel.readString();
		this.informationText = parcel.readString();
		this.eventId = parcel.readString();
		this.challenge = parcel.readString();
		this.confirmationType = parcel.readString();

	}

	public IsubeLoginNotificationOutput() {
	}

	@Override
	public void writeToParcel( Parcel dest, int flags ) {
		// flags is not passed on, because the base writer takes only the parcel. The base data is
		// written first so the constructor can read it back first.
		super.writeToParcel( dest );
		dest.writeString( notificationType );
		dest.writeString( messageKeyText );
		dest.writeString( informationText );
		dest.writeString( eventId );
		dest.writeString( challenge );
		dest.writeString( confirmationType );

	}

	@Override
	public int describeContents() {
		return 0;
	}

}
