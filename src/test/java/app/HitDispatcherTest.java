package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.ads.conversiontracking.g;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Conversion pings go TrackingRunnable -> g.F(context) (the SDK stand-in's dispatcher) ->
 * HitDispatcher.enqueueHit -> sendHit, here to a server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public class HitDispatcherTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final CountDownLatch received = new CountDownLatch(1);
    private HttpServer server;
    private String base;

    @Before
    public void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().toString();
            requests.add(path);
            int code = 200;
            if (path.startsWith("/moved")) {
                exchange.getResponseHeaders().add("Location", base + "/final");
                code = 302;
            } else if (path.startsWith("/missing")) {
                code = 404;
            }
            exchange.sendResponseHeaders(code, -1);
            exchange.close();
            received.countDown();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        System.clearProperty("conversiontracking.url");
        server.stop(0);
    }

    @Test
    public void conversionPingReachesTheEndpoint() throws Exception {
        System.setProperty("conversiontracking.url", base + "/conversion");
        g.values ping = new g.values();
        ping.aa = "987654";
        ping.valueOf = "install";
        // Not persisted: the dispatcher sends it once on its own thread.
        new TrackingRunnable(new TrackingTask() { }, context, ping, false, true, false).run();

        assertTrue(received.await(10, TimeUnit.SECONDS));
        assertEquals("/conversion/987654?label=install", requests.get(0));
    }

    @Test
    public void sendHitMapsStatusCodes() {
        HitDispatcher dispatcher = new HitDispatcher(context);
        g.values ping = new g.values();
        ping.aa = "1";

        assertEquals(2, dispatcher.sendHit(new ConversionAttempt(base + "/ok", ping, false, true)));
        // Any other non-redirect code gives 1.
        assertEquals(1, dispatcher.sendHit(new ConversionAttempt(base + "/missing", ping, false, true)));
        // A redirect is followed through the Location header, whose name is a hidden string: under
        // the stand-in it reads as a redirect without a target, which gives 0.
        assertEquals(0, dispatcher.sendHit(new ConversionAttempt(base + "/moved", ping, false, true)));
        assertEquals(1, requests.stream().filter(r -> r.startsWith("/moved")).count());
        // Nothing listening: the IOException gives 0.
        server.stop(0);
        assertEquals(0, dispatcher.sendHit(new ConversionAttempt(base + "/ok", ping, false, true)));
    }

    @Test
    public void successfulSecurePingIsRecordedAsSent() {
        HitDispatcher dispatcher = new HitDispatcher(context);
        g.values ping = new g.values();
        ping.aa = "55";
        ping.valueOf = "lbl";
        // referrerChecks true and useReferrer false: the attempt carries token and signature and
        // is secure, so a 2xx records the ping, and it is not sent again.
        ConversionAttempt attempt = new ConversionAttempt(base + "/ok", ping, true, false);
        assertTrue(g.values(context, attempt.signature, attempt.token, attempt.ready));
        assertEquals(2, dispatcher.sendHit(attempt));
        assertFalse(g.values(context, attempt.signature, attempt.token, attempt.ready));
    }
}
