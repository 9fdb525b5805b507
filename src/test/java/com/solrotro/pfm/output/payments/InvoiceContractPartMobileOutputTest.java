package com.solrotro.pfm.output.payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Parcel;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * An invoice field read from a reply without the advice flag can still be passed on as a Parcel.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceContractPartMobileOutputTest {

    @Test
    public void aFieldWithoutTheAdviceFlagGoesThroughAParcel() {
        InvoiceContractPartMobileOutput part = new Gson().fromJson("{\"fieldName\":\"subscriberNo\",\"adviceText\":\"10 digits\"}",
                InvoiceContractPartMobileOutput.class);

        Parcel parcel = Parcel.obtain();
        part.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        InvoiceContractPartMobileOutput read = InvoiceContractPartMobileOutput.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("subscriberNo", read.fieldName);
        assertEquals("10 digits", read.adviceText);
        assertFalse(read.showAdvice);
    }
}
