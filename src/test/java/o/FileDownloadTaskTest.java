package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.solrotro.android.application.GBApplication;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileDownloadTaskTest {

    static final class Result implements FileDownloadTask.Callback {
        File file;
        Exception error;
        boolean done;

        @Override
        public void onSuccess(File file) {
            this.file = file;
            done = true;
        }

        @Override
        public void onError(Exception ex) {
            error = ex;
            done = true;
        }
    }

    private static void await(Result result) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!result.done && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void aDownloadedFileIsSharedThroughTheAppsFileProvider() throws Exception {
        // Robolectric keeps the public Downloads folder apart from the external storage root, so
        // the file is put under the root that the provider's paths name.
        File downloads = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        File file = new File(downloads, "statement.pdf");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                "com.garantibank.cepsubesiro.fileprovider", file);
        assertEquals("content", uri.getScheme());
        assertTrue(uri.getPath().endsWith("/statement.pdf"));
    }

    @Test
    public void plainHttpIsRefusedBeforeAnyRequestWhenTheLayoutTypeIsNotZero() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        try {
            assertEquals(4, GBApplication.getLayoutType());
            Result result = new Result();
            new FileDownloadTask(result, "http://127.0.0.1:" + server.getAddress().getPort() + "/file", null,
                    "cookie=1", new ArrayList<>()).execute();
            await(result);
            assertTrue(result.done);
            assertNull(result.file);
            assertTrue(result.error instanceof IOException);
            assertEquals(0, hits.get());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theExtensionIsTakenFromTheLastDotOfTheTrimmedName() {
        assertEquals(".gz", FileDownloadTask.getExtension(" report.tar.gz "));
        assertNull(FileDownloadTask.getExtension("report"));
        assertNull(FileDownloadTask.getExtension(""));
        assertNull(FileDownloadTask.parseFileName(null));
    }
}
