package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.output.GTTokenCancelOutput;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import app.LoginNotifier;

import hooks.android.StringTable;

import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * Remove pairing (U10), the web-login notification tap (U12) and the QR password scanner (U16),
 * each opened the way the app opens it: a route through ActivityNavigator, or LoginNotifier's intent.
 */
@RunWith(RobolectricTestRunner.class)
public class TokenAndNotificationPagesTest {

    private static <T extends Activity> T openRoute(String routeKey, BaseOutputBean bean, Class<T> page) {
        // A page of the app to navigate from (the remove-pairing page opens without arguments).
        Activity host = Robolectric.buildActivity(GTRemoveTokenActivity.class).setup().get();
        new ActivityNavigator(new WeakReference<>(host)).launchActivity(routeKey, bean, null, RouteRegistry.getCode(routeKey));
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(page, next).setup().get();
    }

    @Test
    public void removePairingShowsTheServerMessageAndConfirmStopsAtTheHiddenDeviceIdClass() {
        GTTokenCancelOutput output = new GTTokenCancelOutput();
        output.removeDeviceMessage = "Remove this device?";

        GTRemoveTokenActivity page = openRoute(StringTable.get(10003), output, GTRemoveTokenActivity.class);

        assertEquals("Remove this device?", ((TextView) page.findViewById(R.id.removeTokenTextView)).getText().toString());
        // The device id comes from a class whose name is hidden: the lookup resolves to nothing
        // and the call on it throws before the remove-device request is sent.
        assertThrows(NullPointerException.class, () -> page.findViewById(R.id.confirm_button_remove_token).performClick());
        assertFalse(page.isFinishing());
    }

    @Test
    public void loginNotificationTapStopsAtTheHiddenRouteOfTheLoginPage() {
        LoginNotifier.openLoginActivity(RuntimeEnvironment.getApplication(), "ev-1", "ct");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginNotificationNavigationActivity.class.getName(), intent.getComponent().getClassName());

        // Nobody is logged in, so the screen sends the user to the page registered under a hidden
        // route name; that name resolves to no class and the intent for it cannot be built.
        ActivityController<LoginNotificationNavigationActivity> controller =
                Robolectric.buildActivity(LoginNotificationNavigationActivity.class, intent);
        assertThrows(NullPointerException.class, controller::create);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void confirmationChoicePageListsTheThreeKindsAndAChoiceStopsAtTheHiddenTokenClass() {
        DisplayNotificationActivity page = openRoute(StringTable.get(30515), null, DisplayNotificationActivity.class);

        assertEquals(3, page.confirmationOptions.size());
        assertEquals(page.getString(R.string.confirmation_for_online_text), page.confirmationOptions.get(0));
        // A row choice sends the token login, whose token check is on a class whose name is
        // hidden: the lookup resolves to nothing and the call on it throws.
        assertThrows(NullPointerException.class, () -> page.onItemClick(null, 0, 0, 0));
    }

    @Test
    public void qrScannerShowsItsHelpAndAsksForTheCameraUnderAHiddenPermissionName() {
        PasswordQRCodeScannerActivity page = openRoute(StringTable.get(30504), null, PasswordQRCodeScannerActivity.class);

        assertEquals(page.getString(R.string.qr_scanner_help_msg),
                ((TextView) page.findViewById(R.id.qrReaderExplanationTextView)).getText().toString());
        // The camera permission's name is hidden, so it is not granted and the scanner asks for it
        // instead of opening the camera.
        ShadowActivity.PermissionsRequest request = shadowOf(page).getLastRequestedPermission();
        assertEquals(101, request.requestCode);
        assertEquals(StringTable.get(1597), request.requestedPermissions[0]);
    }
}
