package com.solrotro.android.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.pfm.activity.SplashScreenActivity;
import com.solrotro.pfm.input.application.PublicApplicationInfoInput;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import core.ApplicationInfoService;
import hooks.android.StringTable;

/**
 * L1: the launcher's app-init request goes in through ServiceLauncher; the request stops at the
 * hidden service address and the failure comes out on the UI thread, to the screen's callback.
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
}
