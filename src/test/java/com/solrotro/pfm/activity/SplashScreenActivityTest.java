package com.solrotro.pfm.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.garantibank.cepsubesiro.R;
import com.solrotro.android.common.pageinitializationparameters.PublicPageActivityInitializationParameters;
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

import common.InitPopupPresenter;
import hooks.android.StringTable;
import hooks.android.w;
import o.ActivityNavigator;
import o.RouteRegistry;

/**
 * The launcher starts under the manifest's application, lays itself out and builds its app-init
 * input; the page it hands on to is the public page, which opens with what the splash passes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private static boolean thrownIn(Throwable t, Class<?> type, String method) {
        for (StackTraceElement e : t.getStackTrace()) {
            if (e.getClassName().equals(type.getName()) && e.getMethodName().equals(method)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theLauncherStartsAndStopsAtTheHiddenTokenCheckOfItsAppInitInput() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof PfmApplication);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashScreenActivity> controller =
                Robolectric.buildActivity(SplashScreenActivity.class, launch);
        // The page lays itself out, then builds the app-init input. Its token check is a hidden
        // class lookup that resolves to nothing here, and the input builder rethrows that failure.
        try {
            controller.setup();
            fail("the hidden token check resolved");
        } catch (NullPointerException expected) {
            assertTrue(thrownIn(expected, InitPopupPresenter.class, "buildAppInfoInput"));
        }
        assertNotNull(controller.get().findViewById(R.id.splashRootLayout));
    }

    @Test
    public void theSplashHandsOnThroughItsRouteAndThePublicPageOpensUnderItsOwn() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        PublicPageActivityInitializationParameters initPage = new PublicPageActivityInitializationParameters();
        initPage.informationMobileOutput = new ApplicationInitWithPopupInfo();

        // The splash's hand-on key and the key the public page is registered under are both
        // hidden; here they differ, so the splash's own launch finds no page and starts nothing.
        String handOn = w.a(4065);
        assertNull(RouteRegistry.getActivityClass(handOn));
        new ActivityNavigator(new WeakReference<>(splash)).launchActivity(handOn, initPage, null, RouteRegistry.getCode(handOn));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Under its registered key the same launch starts the public page, brought to the front.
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
