package com.solrotro.pfm.activity.login;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import common.InitPopupPresenter;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import hooks.android.StringTable;

/**
 * The PSD2 authorization link (U7). Setting the screen up first builds the app-init request, which
 * asks the soft-token state of a class whose name is hidden: the job stops there, before the link
 * is read into the model and before any request or login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Psd2LoginActivityTest {

    @Test
    public void openingTheLinkStopsAtTheHiddenTokenStateOfTheInitRequest() {
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://bank.example/psd2/authorize?" + StringTable.get(16121) + "=client-9"));
        intent.setClass(RuntimeEnvironment.getApplication(), Psd2LoginActivity.class);
        ActivityController<Psd2LoginActivity> controller = Robolectric.buildActivity(Psd2LoginActivity.class, intent);

        NullPointerException stop = assertThrows(NullPointerException.class, controller::setup);

        // Reached through the screen's own state restore, inside the init request's builder.
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getClassName().equals(InitPopupPresenter.class.getName())
                && f.getMethodName().equals("buildAppInfoInput")));
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(f -> f.getClassName().equals(Psd2LoginActivity.class.getName())
                && f.getMethodName().equals("restoreSavedState")));
        Psd2LoginActivity activity = controller.get();
        assertNull(activity.model);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
