package com.solrotro.pfm.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.pfm.activity.publicpage.PublicPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import hooks.android.StringTable;

/**
 * Fingerprint enrolment (U11): the question screen, started with its info text and type extras.
 */
@RunWith(RobolectricTestRunner.class)
public class BiometryActivityTest {

    private static BiometryActivity open(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BiometryActivity.class);
        intent.putExtra(StringTable.get(18668), "Use your fingerprint?");
        intent.putExtra(StringTable.get(18669), type);
        return Robolectric.buildActivity(BiometryActivity.class, intent).setup().get();
    }

    @Test
    public void confirmOpensTheFingerprintScreenAndKeepsTheQuestion() {
        BiometryActivity activity = open("ask");
        assertEquals("Use your fingerprint?", ((TextView) activity.findViewById(R.id.biometry_info_label)).getText().toString());

        activity.findViewById(R.id.biometric_confirm).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FingerprintActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rejectAsksOnceMoreAndItsButtonLeavesForThePublicPage() {
        BiometryActivity activity = open("ask");

        activity.findViewById(R.id.biometric_reject).performClick();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The dialog hands the click to its listener through a message on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(PublicPageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void warningTypeHidesTheQuestionAndShowsOnlyTheWarning() {
        BiometryActivity activity = open(StringTable.get(18670));

        assertEquals(View.INVISIBLE, activity.findViewById(R.id.biometric_confirm).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.biometric_reject).getVisibility());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog hands the click to its listener through a message on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(PublicPageActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
