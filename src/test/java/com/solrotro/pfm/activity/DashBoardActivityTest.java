package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.application.LogoutType;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.solrotro.pfm.output.ExternalLoginOutput;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.WeakReference;

import core.SessionManager;
import hooks.android.StringTable;
import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * Dashboard (U8): opened through its route with the login reply stored as the login success
 * path stores it.
 */
@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    @After
    public void logout() {
        SessionManager.reset();
    }

    /** Opens the dashboard through its route, as the login success path does. */
    private static DashBoardActivity open() {
        ExternalLoginOutput login = new ExternalLoginOutput();
        login.customername = "Ada Lovelace";
        SessionManager.getInstance().session = login;

        Activity host = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        String route = StringTable.get(10000);
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(route, null, null, RouteRegistry.getCode(route));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
    }

    @Test
    public void loggedInRouteShowsTheCustomerOnTheDashboard() {
        DashBoardActivity dashboard = open();
        assertFalse(dashboard.isFinishing());
        TextView name = (TextView) dashboard.findViewById(R.id.dashboard_nameSurname_textview);
        assertEquals("Ada Lovelace", name.getText().toString());
    }

    @Test
    public void backAsksFirstAndItsOkLogsOutToThePublicPage() throws Exception {
        DashBoardActivity dashboard = open();

        dashboard.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(dashboard).peekNextStartedActivity());
        GTDialog ask = (GTDialog) dashboard.getSupportFragmentManager().findFragmentByTag(StringTable.lookupString(14445));
        ((AlertDialog) ask.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The logout request stops at the hidden service address; its error path still leaves.
        long end = System.currentTimeMillis() + 10000;
        while (shadowOf(dashboard).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent next = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(PublicPageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(LogoutType.NORMAL.toString(), next.getType());
        assertFalse(SessionManager.isActive());
    }
}
