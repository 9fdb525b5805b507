package com.huawei.hms.analytics.framework.upload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.huawei.hms.analytics.core.storage.Event;
import com.huawei.hms.analytics.core.transport.TransportResponse;
import com.huawei.hms.analytics.framework.TestCollector;
import com.huawei.hms.analytics.framework.compress.ZlibCompressor;
import com.huawei.hms.analytics.framework.upload.request.EventRequestConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.Inflater;

/**
 * The rules the upload rests on: zlib compression of payloads, and what an upload does when the
 * collector does not answer.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadCodingTest {

    @Test
    public void deflateGivesZlibDataThatInflatesBack() throws Exception {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 500; i++) {
            sb.append("{\"event\":").append(i).append("}");
        }
        byte[] input = sb.toString().getBytes(StandardCharsets.UTF_8);
        byte[] packed = ZlibCompressor.deflate(input);

        assertEquals(0x78, packed[0] & 0xFF);
        Inflater inflater = new Inflater();
        inflater.setInput(packed);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[256];
        while (!inflater.finished()) {
            out.write(buf, 0, inflater.inflate(buf));
        }
        inflater.end();
        assertArrayEquals(input, out.toByteArray());
    }

    @Test
    public void failedUploadStoresTheEventsAgainAndReportsTheCode() {
        TestCollector host = new TestCollector("pfm-upload", RuntimeEnvironment.getApplication()).install();
        Event event = new Event();
        event.setServiceTag("pfm-upload");
        List<Event> events = new ArrayList<>(Collections.singletonList(event));
        EventRequestConfig request = new EventRequestConfig();
        request.appId = "pfm-upload";
        request.serviceType = "oper";
        request.traceId = "t1";

        // The collector URL comes from a hidden template, so no request can be made.
        UploadTask task = new UploadTask(new byte[] {1, 2, 3}, request, events);
        task.callback = host;
        task.run();

        assertEquals(Collections.singletonList(TransportResponse.NO_RESPONSE), host.results);
        assertEquals(events, host.stored);
    }
}
