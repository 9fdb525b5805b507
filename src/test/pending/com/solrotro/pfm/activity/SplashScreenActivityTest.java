package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.common.pageinitializationparameters.PublicPageActivityInitializationParameters;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.pfm.activity.publicpage.PublicPageActivity;
import com.solrotro.pfm.application.PfmApplication;
import com.solrotro.pfm.output.ApplicationInitWithPopupInfo;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import hooks.android.StringTable;
import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * The launcher starts under the manifest's application and fetches the app-init info; the page it
 * hands on to is the public page, which opens with what the splash passes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private static void idleUntil(java.util.concurrent.Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static GTDialog shownDialog(SplashScreenActivity splash) {
        for (Fragment fragment : splash.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GTDialog) {
                return (GTDialog) fragment;
            }
        }
        return null;
    }

    @Test
    public void theLauncherStartsAndItsFailedAppInitFetchEndsInTheErrorPopup() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PfmApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class, launch).setup();
        final SplashScreenActivity splash = controller.get();
        assertNotNull(splash.findViewById(R.id.splashRootLayout));

        // The app-init address is built from hidden resource ids, so the request ends in an error
        // and the splash's own error handling shows the popup that closes the page.
        idleUntil(() -> shownDialog(splash) != null);
        GTDialog dialog = shownDialog(splash);
        assertNotNull(dialog);
        assertEquals(GTDialog.GTDialogContentType.TYPE_OK, dialog.contentType);
        assertFalse(splash.isFinishing());
    }

    @Test
    public void theSplashRouteToThePublicPageStartsItAndItLaysItselfOut() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).create().get();
        PublicPageActivityInitializationParameters initPage = new PublicPageActivityInitializationParameters();
        initPage.informationMobileOutput = new ApplicationInitWithPopupInfo();
        // The public page's route as SessionActivityRoutes registers it.
        String route = StringTable.get(10001);
        assertEquals(PublicPageActivity.class, RouteRegistry.getActivityClass(route));

        new ActivityNavigator(new WeakReference<>(splash)).launchActivity(route, initPage, null, RouteRegistry.getCode(route));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(PublicPageActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // The page lays itself out and sets its texts; its next step asks the hidden customer
        // checks (HiddenCalls), which resolve to nothing here, and the page's own handling
        // rethrows that failure.
        ActivityController<PublicPageActivity> page = Robolectric.buildActivity(PublicPageActivity.class, next);
        try {
            page.setup();
            fail("the hidden customer check resolved");
        } catch (NullPointerException expected) {
        }
        assertEquals(page.get().getString(R.string.welcome_text),
                ((TextView) page.get().findViewById(R.id.greetingTextView)).getText().toString());
        assertEquals(View.GONE, page.get().findViewById(R.id.loginButton).getVisibility());
        assertEquals(page.get().getString(R.string.nearest_atm_text),
                ((TextView) page.get().findViewById(R.id.mapButton)).getText().toString());
    }
}
