/*
 * Describes one dashboard announcement and carries it through a Parcel by turning its numeric
 * fields into strings. BigDecimalConverter converts the two BigDecimal fields in both directions.
 * writeToParcel and the parcel constructor must keep the same seven-field order.
 */
package com.solrotro.pfm.output.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import core.BigDecimalConverter;

public class CalendarMobileDashboardAnnouncementsOutput extends BaseGsonOutput implements Parcelable {

    public BigDecimal ancmPriorityNum;
    public String ancmTitleText;
    public BigDecimal announcementNum;
    public String announcementText;
    public String endDate;
    public String financingInd;
    public String startDate;

    /**
     * Unlike the ATM and branch line classes, this constructor does not call the base
     * readFromParcel. Only these seven fields are restored, and no base-class state is read.
     */
    public CalendarMobileDashboardAnnouncementsOutput(Parcel in) {
        // The priority and announcement numbers arrive as text and are turned back into BigDecimal
        // by parseBigDecimal.
        ancmPriorityNum=BigDecimalConverter.parseBigDecimal(in.readString());
        ancmTitleText=in.readString();
        announcementNum=BigDecimalConverter.parseBigDecimal(in.readString());
        announcementText=in.readString();
        endDate=in.readString();
        financingInd=in.readString();
        startDate=in.readString();
    }

    public CalendarMobileDashboardAnnouncementsOutput() {

    }

    public static final Creator<CalendarMobileDashboardAnnouncementsOutput> CREATOR = new Creator<CalendarMobileDashboardAnnouncementsOutput>() {
        @Override
        public CalendarMobileDashboardAnnouncementsOutput createFromParcel(Parcel in) {
            return new CalendarMobileDashboardAnnouncementsOutput(in);
        }

        @Override
        public CalendarMobileDashboardAnnouncementsOutput[] newArray(int size) {
            return new CalendarMobileDashboardAnnouncementsOutput[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Numbers go out as strings via BigDecimalConverter.valueOf, matching the parseBigDecimal
        // calls on the reading side. The flags argument is not used.
        parcel.writeString(BigDecimalConverter.valueOf(ancmPriorityNum));
        parcel.writeString(ancmTitleText);
        parcel.writeString(BigDecimalConverter.valueOf(announcementNum));
        parcel.writeString(announcementText);
        parcel.writeString(endDate);
        parcel.writeString(financingInd);
        parcel.writeString(startDate);
    }

    /**
     * Returns the same instance held in the static CREATOR field.
     */
    public static Creator<CalendarMobileDashboardAnnouncementsOutput> getCreator(){
        return CREATOR;
    }
}
