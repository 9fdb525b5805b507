package com.solrotro.pfm.output.accountsandproducts;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * A card passed between screens as a Parcel keeps its connected accounts.
 */
@RunWith(RobolectricTestRunner.class)
public class ATMCardMobileOutputTest {

    @Test
    public void aCardWithConnectedAccountsComesBackFromAParcel() {
        ATMCardConnectedAccountsMobileOutput account = new ATMCardConnectedAccountsMobileOutput();
        account.branch = new BigDecimal("123");
        account.account = new BigDecimal("4567890");
        account.currency = "TRY";
        ATMCardMobileOutput card = new ATMCardMobileOutput();
        card.cardNum = "5555444433332222";
        card.accounts = new ATMCardConnectedAccountsMobileOutput[] { account };

        Parcel parcel = Parcel.obtain();
        card.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ATMCardMobileOutput read = ATMCardMobileOutput.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals("5555444433332222", read.cardNum);
        assertEquals(1, read.accounts.length);
        assertEquals(new BigDecimal("4567890"), read.accounts[0].account);
        assertEquals("TRY", read.accounts[0].currency);
    }
}
