package com.solrotro.android.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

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
    public void aPrefixedBranchNumberKeepsItsLengthsAndIsRequired() {
        BranchPickerViewWithPrefix branch = new BranchPickerViewWithPrefix(activity,
                Robolectric.buildAttributeSet().build());
        activity.setContentView(branch);

        // Typed one digit at a time, the digit past each field's length is refused; what the
        // filter puts in its place is a hidden string.
        String prefix = type(branch.prefixField, "1239");
        String number = type(branch.valueField, "123459");
        assertTrue(prefix, prefix.startsWith("123") && !prefix.contains("9"));
        assertTrue(number, number.startsWith("12345") && !number.contains("9"));

        branch.valueField.setText("");
        assertFalse(branch.validate());
        branch.valueField.setText("42");
        assertTrue(branch.validate());
    }

    @Test
    public void aDigitTypedAtTheStartOfAFullBranchNumberIsRefused() {
        BranchPickerView branch = new BranchPickerView(activity);
        activity.setContentView(branch);

        branch.getEditText().setText("12345");
        branch.getEditText().getText().insert(0, "9");
        String number = branch.getEditText().getText().toString();
        assertTrue(number, number.endsWith("12345") && !number.contains("9"));
    }

    private static String type(EditText field, String digits) {
        for (char digit : digits.toCharArray()) {
            field.append(String.valueOf(digit));
        }
        return field.getText().toString();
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

    @Test
    public void theReceiverNameTakesLettersOnly() {
        EFTReceiverNameSurnameInputView name = new EFTReceiverNameSurnameInputView(activity);
        activity.setContentView(name);

        name.editText.setText("Ayşe 3");
        assertFalse(name.validate());
        assertEquals(activity.getString(ResourceIds.StringIds.nameSurnameFormatError),
                name.errorText.getText().toString());

        name.editText.setText("Ayşe Yılmaz");
        assertTrue(name.validate());
        assertFalse(name.isErrorShown());
    }

    @Test
    public void theEftAccountTakesDigitsOnly() {
        RecipientsAccounEFTInputView account = new RecipientsAccounEFTInputView(activity);
        activity.setContentView(account);

        // The numeric filter drops a typed edit that holds anything but digits.
        account.editText.setText("12a4");
        assertEquals("", account.editText.getText().toString());
        account.editText.setText("1234567");
        assertTrue(account.validate());
    }

    @Test
    public void aTransferDescriptionIsCheckedForItsCharactersThenItsLength() {
        QuickMoneyTransferDescriptionInputView description = new QuickMoneyTransferDescriptionInputView(activity);
        activity.setContentView(description);

        description.editText.setText("Kira #5");
        assertFalse(description.validate());
        assertEquals(activity.getString(ResourceIds.string.partner_filter_trx_desc_error_invalid),
                description.errorText.getText().toString());

        // Letters, digits and spaces pass on to the length check, whose length is a hidden static.
        description.editText.setText("Kira 5");
        assertFalse(description.validate());
        assertEquals(activity.getString(ResourceIds.string.email_invalid_length),
                description.errorText.getText().toString());
    }
}
