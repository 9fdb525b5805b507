package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.agconnect.common.api.Client;
import com.sun.net.httpserver.HttpServer;

import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

/**
 * The crash upload's request, as the upload client's compressing interceptor sends it.
 */
public class UploadClientTest {

    @Test
    public void aRedirectedUploadSendsTheCompressedReportAgain() throws Exception {
        List<byte[]> bodies = Collections.synchronizedList(new ArrayList<>());
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                bodies.add(in.readAllBytes());
            }
            // The first post is sent on to another path, which keeps the method and the body.
            if (exchange.getRequestURI().getPath().equals("/first")) {
                exchange.getResponseHeaders().add("Location", "/second");
                exchange.sendResponseHeaders(307, -1);
            } else {
                exchange.sendResponseHeaders(200, -1);
            }
            exchange.close();
        });
        server.start();
        try {
            List<okhttp3.Interceptor> interceptors = new ArrayList<>();
            interceptors.add(new UploadClient.EncodingInterceptor((byte) 0));
            OkHttpClient client = Client.build(null, interceptors);
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/first";
            RequestBody report = RequestBody.create("{\"event\":\"card list failed\"}", MediaType.parse("application/json"));
            try (Response response = client.newCall(new Request.Builder().url(url).post(report).build()).execute()) {
                assertEquals(200, response.code());
            }
            assertEquals(2, bodies.size());
            assertTrue(bodies.get(0).length > 0);
            assertArrayEquals(bodies.get(0), bodies.get(1));
        } finally {
            server.stop(0);
        }
    }
}
