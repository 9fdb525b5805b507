package com.solrotro.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import o.ResourceIds;

@RunWith(RobolectricTestRunner.class)
public class TransferInputRulesTest {

    private AppCompatActivity activity;

    @Before
    public void startScreen() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void aBranchCodeIsRequiredBeforeTheFieldPasses() {
        BranchPickerView branch = new BranchPickerView(activity);
        activity.setContentView(branch);

        assertFalse(branch.validate());
        assertTrue(branch.isErrorShown());
        assertEquals(activity.getString(ResourceIds.string.branch_picker_view__not_valid_warning),
                branch.errorText.getText().toString());

        branch.getEditText().setText("1234");
        assertTrue(branch.validate());
        assertFalse(branch.isErrorShown());
    }

    @Test
    public void theFatherNameIsOptional() {
        EFTReceiverFatherNameInputView fatherName = new EFTReceiverFatherNameInputView(activity);
        activity.setContentView(fatherName);
        assertTrue(fatherName.validate());
        assertFalse(fatherName.isErrorShown());
    }

    @Test
    public void anEmptyAccountNumberGetsTheMinimumLengthMessage() {
        RecipientsAccountMoneyTransferInputView account = new RecipientsAccountMoneyTransferInputView(activity);
        activity.setContentView(account);

        assertFalse(account.validate());
        assertEquals(activity.getString(ResourceIds.string.account_number_min_length_error),
                account.errorText.getText().toString());
    }
}
