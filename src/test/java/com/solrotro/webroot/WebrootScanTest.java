package com.solrotro.webroot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import com.solrotro.android.application.GBApplication;
import com.solrotro.pfm.input.scn.ScnInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * L3 as the login dispatch starts it (LoginLauncher): mark the scan started, run ScanTask, and
 * receive the result through the listener. The engine licence refuses the app's hidden key, so the
 * scan ends FAILED and no upload data is built.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = GBApplication.class)
public class WebrootScanTest {

    @Test
    public void theLoginScanEndsFailedWhenTheLicenceRefusesIt() throws Exception {
        final List<WebrootHelper.ScanStatus> statuses = new ArrayList<>();
        final List<ScnInput> inputs = new ArrayList<>();
        WebrootHelper.resultListener = new WebrootHelper.ScanResultListener() {
            @Override
            public void onScanResult(WebrootHelper.ScanStatus status, ScnInput data) {
                statuses.add(status);
                inputs.add(data);
            }
        };
        WebrootHelper.scanStatus = WebrootHelper.ScanStatus.STARTED;
        new WebrootHelper.ScanTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        for (int i = 0; i < 100 && statuses.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, statuses.size());
        assertEquals(WebrootHelper.ScanStatus.FAILED, statuses.get(0));
        assertNull(inputs.get(0));
        // deliverResult clears the status so an old result cannot be sent again
        assertNull(WebrootHelper.scanStatus);
        assertTrue(GBApplication.getInstance() != null);
    }
}
