package support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.solrotro.android.bean.BaseInputBean;
import com.solrotro.android.bean.BaseOutputBean;
import com.solrotro.android.bean.DummyOutput;
import com.solrotro.android.output.ErrorOutput;
import com.solrotro.pfm.input.application.PublicApplicationInfoInput;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import core.ApplicationInfoService;
import hooks.android.StringTable;

/**
 * RequestTask runs the service off the UI thread and routes its result on the UI thread: an
 * ErrorOutput or an exception to onError, any other result (null too) to onSuccess; a cancelled
 * task drops its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RequestTaskTest {

    private final List<String> events = new CopyOnWriteArrayList<>();
    private volatile BaseOutputBean received;
    private volatile boolean onUiThread = true;

    private RequestTask.RequestCallback recorder() {
        return new RequestTask.RequestCallback() {
            @Override
            public void onRequestStarted() {
                note("started");
            }

            @Override
            public void onSuccess(BaseOutputBean objResultBean) {
                received = objResultBean;
                note("success");
            }

            @Override
            public void onError(ErrorOutput objErrorOutputBean) {
                received = objErrorOutputBean;
                note("error");
            }

            @Override
            public void onRequestStopped() {
                note("stopped");
            }
        };
    }

    private void note(String event) {
        onUiThread &= Looper.myLooper() == Looper.getMainLooper();
        events.add(event);
    }

    private void awaitEvents(int count) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (events.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(5);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(events.toString(), count, events.size());
    }

    private static BaseService returning(final BaseOutputBean result) {
        return new BaseService() {
            @Override
            public BaseOutputBean execute(BaseInputBean baseInputBean) {
                return result;
            }
        };
    }

    @Test
    public void theAppInitServiceEndsAsAnErrorOutputOnTheUiThread() throws Exception {
        // Building the service address fails before the network (in the app, at the hidden
        // marker that ServiceUrls looks for in the address root); the task's own handling turns
        // that into an ErrorOutput.
        RequestTask task = new RequestTask(new ApplicationInfoService());
        task.callback = recorder();
        task.new Worker().executeOnExecutor(AppExecutors.requestExecutor, new PublicApplicationInfoInput());
        awaitEvents(2);

        assertEquals("[started, error]", events.toString());
        assertTrue(onUiThread);
        assertEquals(StringTable.get(1654), ((ErrorOutput) received).getErrorID());
        assertTrue(!task.running);
    }

    @Test
    public void outputsAndNullGoToOnSuccessAndErrorOutputsToOnError() throws Exception {
        DummyOutput output = new DummyOutput();
        ErrorOutput error = new ErrorOutput("E1", "server said no");
        Object[][] cases = { { output, "success" }, { null, "success" }, { error, "error" } };
        for (Object[] c : cases) {
            events.clear();
            RequestTask task = new RequestTask(returning((BaseOutputBean) c[0]));
            task.callback = recorder();
            task.execute(new PublicApplicationInfoInput());
            awaitEvents(2);
            assertEquals("[started, " + c[1] + "]", events.toString());
            assertSame(c[0], received);
        }
        assertTrue(onUiThread);
    }

    @Test
    public void aCancelledTaskDropsItsResultAndStops() throws Exception {
        final CountDownLatch entered = new CountDownLatch(1);
        final CountDownLatch release = new CountDownLatch(1);
        RequestTask task = new RequestTask(new BaseService() {
            @Override
            public BaseOutputBean execute(BaseInputBean baseInputBean) throws Exception {
                entered.countDown();
                release.await(10, TimeUnit.SECONDS);
                return new DummyOutput();
            }
        });
        task.callback = recorder();
        task.new Worker().executeOnExecutor(AppExecutors.backgroundExecutor);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(entered.await(10, TimeUnit.SECONDS));
        assertTrue(task.running);

        task.cancel();
        release.countDown();
        awaitEvents(2);
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[started, stopped]", events.toString());
        assertNull(received);
        assertTrue(!task.running);
    }
}
