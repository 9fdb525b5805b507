package com.solrotro.pfm.activity.barcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.garantibank.cepsubesiro.R;
import com.solrotro.pfm.activity.GTRemoveTokenActivity;
import com.solrotro.pfm.activity.PasswordQRCodeScannerActivity;
import com.solrotro.widget.camera.CameraSourcePreview;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import hooks.android.StringTable;

import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * L10: with the camera granted, the QR scanner (opened by its route) builds its QR detector and
 * the camera source fed to it, and on resume hands the source to the preview, whose start waits
 * for the preview surface.
 */
@RunWith(RobolectricTestRunner.class)
public class BarcodeCaptureActivityTest {

    @Test
    public void withTheCameraGrantedTheScannerHandsItsCameraSourceToThePreview() {
        Application app = RuntimeEnvironment.getApplication();
        // the permission names the scanner checks are hidden: the stand-in's placeholders for them
        shadowOf(app).grantPermissions(StringTable.getString(21205), StringTable.getString(21207));
        Activity host = Robolectric.buildActivity(GTRemoveTokenActivity.class).setup().get();
        String route = StringTable.get(30504);
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(route, null, null, RouteRegistry.getCode(route));
        Intent next = shadowOf(host).getNextStartedActivity();

        PasswordQRCodeScannerActivity page = Robolectric.buildActivity(PasswordQRCodeScannerActivity.class, next).setup().get();

        assertNull(shadowOf(page).getLastRequestedPermission());
        CameraSourcePreview preview = page.findViewById(R.id.preview);
        assertNotNull(preview.cameraSource);
        assertTrue(preview.startRequested);
        assertEquals(page.getString(R.string.qr_scanner_help_msg),
                ((android.widget.TextView) page.findViewById(R.id.qrReaderExplanationTextView)).getText().toString());
    }
}
