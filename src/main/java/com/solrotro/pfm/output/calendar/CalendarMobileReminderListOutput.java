/*
 * Describes one calendar reminder and moves it through a Parcel. Every field is written as a
 * string except the read-only flag, which travels as an int. The parcel constructor and
 * writeToParcel must list all 21 fields in the same order. BigDecimal values pass through
 * BigDecimalConverter, and the day, month and year ints pass through String.valueOf and
 * Integer.parseInt. No base-class state is written or read.
 */
package com.solrotro.pfm.output.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import com.solrotro.android.bean.BaseGsonOutput;

import java.math.BigDecimal;

import core.BigDecimalConverter;

public class CalendarMobileReminderListOutput extends BaseGsonOutput implements Parcelable {

    public String amountType;
    public String currencyCode;
    public BigDecimal customerNum;
    public boolean isReadOnly;
    public String itemValue;
    public String notificationText;
    public String notificationType;
    public String recurrenceText;
    public String recurrenceType;
    public BigDecimal reminderAmount;
    public String reminderCategoryType;
    public String reminderDate;
    public int reminderDay;
    public int reminderMonth;
    public String reminderText;
    public String reminderType;
    public String reminderTypeExplanation;
    public int reminderYear;
    public String status;
    public String visibleInd;
    public BigDecimal reminderAmountNew;


    public CalendarMobileReminderListOutput(Parcel in) {
        amountType=in.readString();
        currencyCode=in.readString();
        customerNum=BigDecimalConverter.parseBigDecimal(in.readString());
        // The flag uses an inverted encoding: writeToParcel stores 0 for true and 1 for false, and
        // this test reads 0 back as true. The two lines must change together or every reminder's
        // flag flips.
        isReadOnly= in.readInt() == 0;
        itemValue=in.readString();
        notificationText=in.readString();
        notificationType=in.readString();
        recurrenceText=in.readString();
        recurrenceType=in.readString();
        reminderAmount=BigDecimalConverter.parseBigDecimal(in.readString());
        reminderCategoryType=in.readString();
        reminderDate=in.readString();
        // The day, month and year arrive as decimal text produced by String.valueOf. For example,
        // a reminderDay of 7 is written as "7" and parses back to 7. A non-numeric string here
        // would throw NumberFormatException.
        reminderDay=Integer.parseInt(in.readString());
        reminderMonth=Integer.parseInt(in.readString());
        reminderText=in.readString();
        reminderType=in.readString();
        reminderTypeExplanation=in.readString();
        reminderYear=Integer.parseInt(in.readString());
        status=in.readString();
        visibleInd=in.readString();
        reminderAmountNew=BigDecimalConverter.parseBigDecimal(in.readString());


    }

    public CalendarMobileReminderListOutput() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(amountType);
        parcel.writeString(currencyCode);
        parcel.writeString(BigDecimalConverter.valueOf(customerNum));
        // Writes 0 when isReadOnly is true, to match the inverted check in the parcel constructor.
        parcel.writeInt(isReadOnly?0:1);
        parcel.writeString(itemValue);
        parcel.writeString(notificationText);
        parcel.writeString(notificationType);
        parcel.writeString(recurrenceText);
        parcel.writeString(recurrenceType);
        parcel.writeString(BigDecimalConverter.valueOf(reminderAmount));
        parcel.writeString(reminderCategoryType);
        parcel.writeString(reminderDate);
        // The ints are written as text rather than with writeInt, to match the Integer.parseInt
        // reads in the parcel constructor.
        parcel.writeString(String.valueOf(reminderDay));
        parcel.writeString(String.valueOf(reminderMonth));
        parcel.writeString(reminderText);
        parcel.writeString(reminderType);
        parcel.writeString(reminderTypeExplanation);
        parcel.writeString(String.valueOf(reminderYear));
        parcel.writeString(status);
        parcel.writeString(visibleInd);
        parcel.writeString(BigDecimalConverter.valueOf(reminderAmountNew));
    }

    /**
     * CREATOR is declared below this method, but as a static final field it is set during class
     * initialization, before any call can reach this method.
     */
    public static Creator<CalendarMobileReminderListOutput> getCreator(){
        return CREATOR;
    }

    public static final Creator<CalendarMobileReminderListOutput> CREATOR = new Creator<CalendarMobileReminderListOutput>() {
        @Override
        public CalendarMobileReminderListOutput createFromParcel(Parcel in) {
            return new CalendarMobileReminderListOutput(in);
        }

        @Override
        public CalendarMobileReminderListOutput[] newArray(int size) {
            return new CalendarMobileReminderListOutput[size];
        }
    };
}
