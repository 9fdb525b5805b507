package com.solrotro.android.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.nio.charset.StandardCharsets;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import backend.BankBackend;
import o.AppConfig;
import o.HttpRequest;
import o.HttpResponse;

/**
 * JavaHttpUtils against the bank backend stand-in: the body, content type, headers and user agent
 * go out; the reply's body, content type and charset come back; a status outside 2xx throws.
 */
public class JavaHttpUtilsTest {

    private BankBackend backend;

    @Before
    public void start() throws Exception {
        backend = new BankBackend().start();
    }

    @After
    public void stop() {
        backend.stop();
    }

    @Test
    public void postsTheBodyAndReadsTheReplyWithItsCharset() throws Exception {
        JavaHttpUtils.setUserAgent("agent-1");
        HttpRequest request = new HttpRequest();
        request.url = backend.url() + "gateway/preloginCheck";
        request.mode = 0;
        request.connectionSettings = AppConfig.connectionSettings;
        request.setFormat("application/json");
        request.setHeaders(Collections.singletonMap("X-Req", "7"));
        request.setBody("{\"deviceId\":\"d1\",\"tokenActive\":true}".getBytes(StandardCharsets.UTF_8));

        HttpResponse response = JavaHttpUtils.execute(request);

        assertEquals(200, response.getStatusCode());
        assertTrue(response.getContentType().startsWith("application/json"));
        assertEquals("UTF-8", response.getCharset());
        JSONObject reply = new JSONObject(new String(response.getBody(), response.getCharset()));
        assertEquals("preloginCheck", reply.getString("service"));
        assertEquals("d1", reply.getString("deviceId"));
        assertEquals(2, reply.getInt("fieldCount"));
        assertEquals("agent-1", backend.lastUserAgent);
    }

    @Test
    public void aStatusOutside2xxThrowsServerException() throws Exception {
        HttpRequest notJson = new HttpRequest();
        notJson.url = backend.url() + "gateway/x";
        notJson.setBody("not json".getBytes(StandardCharsets.UTF_8));
        HttpRequest get = new HttpRequest();
        get.url = backend.url() + "gateway/x";
        get.mode = 1;

        for (HttpRequest request : new HttpRequest[] { notJson, get }) {
            try {
                JavaHttpUtils.execute(request);
                fail("expected ServerException");
            } catch (JavaHttpUtils.ServerException e) {
                assertEquals(request == get ? 405 : 400, e.statusCode);
            }
        }
        assertEquals(2, backend.requests.size());
    }
}
