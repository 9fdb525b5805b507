package com.solrotro.android.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.dialog.GTDialog;
import com.solrotro.pfm.activity.ContactUsActivity;
import com.solrotro.pfm.activity.SplashScreenActivity;
import com.solrotro.pfm.output.ExternalLoginOutput;
import com.solrotro.pfm.input.application.PublicApplicationInfoInput;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ServiceUrls;
import core.ApplicationInfoService;
import core.SessionManager;
import hooks.android.StringTable;
import o.ActivityNavigator;
import o.Constants;

/**
 * L1: the launcher's app-init request goes in through ServiceLauncher; the request builds its
 * address root from the resources, stops at the root's hidden marker and the failure comes out on
 * the UI thread, to the screen's callback.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceLauncherTest {

    @Test
    public void theAppInitRequestFailsAtTheHiddenAddressAndReportsOnTheUiThread() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).get();
        PublicApplicationInfoInput input = new PublicApplicationInfoInput();
        final List<Object> results = new ArrayList<>();
        final boolean[] onUi = { true };
        ServiceLauncher launcher = new ServiceLauncher(new WeakReference<>(splash));
        launcher.progressEnabled = false;
        launcher.executeWithBehaviour(input, new ApplicationInfoService(), new ServiceLauncher.SuccessCallback() {
            @Override
            public void onSuccess(BaseOutputBean outputBean) {
                results.add(outputBean);
            }
        }, new ServiceLauncher.Callback<Object>() {
            @Override
            public void onException(Exception e) {
                onUi[0] &= Looper.myLooper() == Looper.getMainLooper();
                results.add(e);
            }
        }, ServiceLauncher.ErrorHandlingBehaviour.ErrorHandlingBehaviourNone);

        long end = System.currentTimeMillis() + 10000;
        while (results.isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, results.size());
        assertTrue(results.get(0) instanceof Exception);
        assertTrue(onUi[0]);
    }

    @Test
    public void aPageFetchingARoutesDataBuildsTheAddressFromTheResourcesAndStopsAtTheRootMarker() throws Exception {
        SessionManager.getInstance().session = new ExternalLoginOutput();
        try {
            ContactUsActivity page = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
            // As a page's menu does: the market board's request runs before its page opens.
            new ActivityNavigator(new WeakReference<>(page)).navigate(StringTable.get(30503), null, true);

            long end = System.currentTimeMillis() + 10000;
            while (!showsError(page) && System.currentTimeMillis() < end) {
                Thread.sleep(5);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(showsError(page));
            assertEquals(page.getString(Constants.EMPTY) + page.getString(Constants.NONE), ServiceUrls.rootUrl);
            // The service addresses after the root marker are not built, and no page opens.
            assertFalse(ServiceUrls.url10542.startsWith(ServiceUrls.rootUrl));
            assertNull(shadowOf(page).getNextStartedActivity());
        } finally {
            SessionManager.reset();
        }
    }

    private static boolean showsError(ContactUsActivity page) {
        for (Object fragment : page.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GTDialog) {
                return true;
            }
        }
        return false;
    }
}
