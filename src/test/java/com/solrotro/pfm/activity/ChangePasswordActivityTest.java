package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.dialog.ProgressDialogFragment;
import com.solrotro.android.widget.SimpleInputView;
import com.solrotro.pfm.output.ExternalLoginOutput;
import com.solrotro.pfm.output.profile.ChangePasswordMobileOutputBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;
import java.util.List;

import core.SessionManager;
import hooks.android.StringTable;

import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * Change password form (U20), opened through the route the settings menu's registry gives it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordActivityTest {

    @After
    public void logout() {
        SessionManager.reset();
    }

    /** A logged-in customer opens the form with the output of its password-rules service. */
    private static ChangePasswordActivity openByRoute() {
        SessionManager.getInstance().session = new ExternalLoginOutput();
        Activity host = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        String route = StringTable.lookup(30179);
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(route, new ChangePasswordMobileOutputBean(), null, RouteRegistry.getCode(route));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ChangePasswordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ChangePasswordActivity.class, next).setup().get();
    }

    private static boolean shows(View view, String message) {
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE
                && message.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), message)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void routeOpensTheFormWithItsThreeFields() {
        ChangePasswordActivity activity = openByRoute();
        assertTrue(activity.findViewById(R.id.pin_entry_old) instanceof SimpleInputView);
        assertTrue(activity.findViewById(R.id.pin_entry_new_1) instanceof SimpleInputView);
        assertTrue(activity.findViewById(R.id.pin_entry_new_2) instanceof SimpleInputView);
    }

    @Test
    public void eachFieldReportsTheFirstRuleItBreaks() {
        ChangePasswordActivity activity = openByRoute();
        SimpleInputView old = (SimpleInputView) activity.findViewById(R.id.pin_entry_old);
        SimpleInputView first = (SimpleInputView) activity.findViewById(R.id.pin_entry_new_1);
        SimpleInputView repeat = (SimpleInputView) activity.findViewById(R.id.pin_entry_new_2);

        assertFalse(old.validate());
        assertTrue(shows(old, activity.getString(R.string.change_password_please_enter_password)));

        first.setText("abc12");
        assertFalse(first.validate());
        assertTrue(shows(first, activity.getString(R.string.change_password_password_length_must_be_six_and_eight)));

        old.setText("abc123");
        first.setText("abc123");
        assertFalse(first.validate());
        assertTrue(shows(first, activity.getString(R.string.change_password_new_password_and_old_password_must_be_different)));

        first.setText("abc456");
        repeat.setText("abc457");
        assertFalse(repeat.validate());
        assertTrue(shows(repeat, activity.getString(R.string.change_password_reentered_password_must_be_same)));

        // The field takes at most 8 characters, so a longer paste is cut to 8 and then compared.
        repeat.setText("abc4567890");
        assertEquals("abc45678", repeat.getValueText());
    }

    @Test
    public void aValidFormIsSentThroughTheRequestLayer() {
        ChangePasswordActivity activity = openByRoute();
        // The password rules count characters of two sets that are hidden strings; the new
        // password is made of both sets as the string table gives them.
        String first = StringTable.get(27417);
        StringBuilder password = new StringBuilder(first);
        for (char c : StringTable.get(27418).toCharArray()) {
            if (first.indexOf(c) < 0) {
                password.append(c);
            }
        }
        ((SimpleInputView) activity.findViewById(R.id.pin_entry_old)).setText("abc123");
        ((SimpleInputView) activity.findViewById(R.id.pin_entry_new_1)).setText(password.toString());
        ((SimpleInputView) activity.findViewById(R.id.pin_entry_new_2)).setText(password.toString());
        Button save = ScreenRoutesTest.find(activity.findViewById(R.id.contentLayout), Button.class);
        assertEquals(activity.getString(R.string._save), save.getText().toString());

        List<Runnable> requests = ScreenRoutesTest.requestsStartedBy(save::performClick);
        assertEquals(1, requests.size());
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof ProgressDialogFragment);
    }
}
