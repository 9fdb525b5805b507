package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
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

    @Test
    public void loggedInRouteShowsTheCustomerOnTheDashboard() {
        ExternalLoginOutput login = new ExternalLoginOutput();
        login.customername = "Ada Lovelace";
        SessionManager.getInstance().session = login;

        Activity host = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        String route = StringTable.get(10000);
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(route, null, null, RouteRegistry.getCode(route));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(DashBoardActivity.class.getName(), next.getComponent().getClassName());

        DashBoardActivity dashboard = Robolectric.buildActivity(DashBoardActivity.class, next).setup().get();
        assertFalse(dashboard.isFinishing());
        TextView name = (TextView) dashboard.findViewById(R.id.dashboard_nameSurname_textview);
        assertEquals("Ada Lovelace", name.getText().toString());
    }
}
