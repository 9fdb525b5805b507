package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.huawei.agconnect.crash.internal.bean.DeviceInfo;
import com.huawei.agconnect.crash.internal.bean.Event;
import com.huawei.agconnect.crash.internal.bean.EventBody;
import com.huawei.agconnect.crash.internal.bean.HeaderInfo;
import com.huawei.agconnect.crash.internal.bean.StackInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import hooks.android.StringTable;

/**
 * Crash reporting (L15) as the app's start joins it: the crash SDK's handler takes uncaught
 * exceptions, stores each as an event file and reports it; the scan posted at start reports the
 * events stored by earlier runs and keeps only the ten newest files.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private File saveCrash(long modified) {
        IllegalStateException crash = new IllegalStateException("boom " + modified);
        Event event = new Event.Builder(app).level(0).device(new DeviceInfo.Builder(app).build()).now()
                .summary(crash).addStack(new StackInfo.Builder(crash, false).build()).build();
        EventBody body = new EventBody();
        body.setEvent(event);
        body.setHeader(new HeaderInfo.Builder(app).build());
        File file = CrashFileStore.instance.saveEvent(app, body);
        assertTrue(file.setLastModified(modified));
        return file;
    }

    @Test
    public void nextStartReportsStoredCrashesAndKeepsTheTenNewest() {
        List<File> files = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            files.add(saveCrash(1_000_000L + i * 1000L));
        }
        // The process starts again after the crashes.
        app.onCreate();
        shadowOf(CrashReporter.getInstance().handler.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(files.get(0).exists());
        assertFalse(files.get(1).exists());
        // The others were reported, but the upload stops before sending: its host list comes from
        // a configuration key that is a hidden string, so no host is set and the files stay.
        for (File file : files.subList(2, 12)) {
            assertTrue(file.exists());
        }
        assertEquals(10, CrashFileStore.instance.getEvents(app, true).size());
    }

    @Test
    public void uncaughtExceptionGoesToTheCrashHandler() throws Exception {
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof o.CrashHandler);
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("card list failed");
        });
        thread.start();
        thread.join();
        shadowOf(Looper.getMainLooper()).idle();
        // The handler builds the event up to the custom keys and stops there: they live in the
        // metadata store that the SDK's own init (CrashExecutor.init) fills, and that init stops
        // at the log store's charset name, a hidden string. Its own catch logs the failure, and
        // no event file is written.
        assertEquals(1, ShadowLog.getLogsForTag(StringTable.get(15807)).size());
        assertEquals(0, CrashFileStore.instance.getEvents(app, false).size());
    }
}
