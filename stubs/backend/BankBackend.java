/*
 * Stand-in for the bank's HTTP backend (outside code, not in the tree): a small server on this
 * machine's loopback interface, on a port the system picks. It answers each POST of a JSON object
 * with a JSON reply computed from that request: the service named by the last part of the path and
 * the request's own fields, with the count of fields. A body that is not a JSON object gets 400,
 * any method but POST gets 405. Tests start and stop it.
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class BankBackend {

    private HttpServer server;
    /** The requests answered so far, as "METHOD path body". */
    public final List<String> requests = new CopyOnWriteArrayList<String>();
    /** The User-Agent header of the last request. */
    public volatile String lastUserAgent;

    public BankBackend start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /** The base address, ending in "/". */
    public String url() {
        return "http://localhost:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
        String path = exchange.getRequestURI().getPath();
        requests.add(exchange.getRequestMethod() + " " + path + " " + body);
        lastUserAgent = exchange.getRequestHeaders().getFirst("User-Agent");
        if (!"POST".equals(exchange.getRequestMethod())) {
            reply(exchange, 405, "text/plain", "method not allowed");
            return;
        }
        JSONObject request;
        try {
            request = new JSONObject(body);
        } catch (JSONException e) {
            reply(exchange, 400, "text/plain", "body is not a JSON object");
            return;
        }
        try {
            String service = path.substring(path.lastIndexOf('/') + 1);
            JSONObject answer = new JSONObject();
            answer.put("service", service);
            int fields = 0;
            for (Iterator<String> keys = request.keys(); keys.hasNext(); ) {
                String key = keys.next();
                answer.put(key, request.get(key));
                fields++;
            }
            answer.put("fieldCount", fields);
            reply(exchange, 200, "application/json; charset=UTF-8", answer.toString());
        } catch (JSONException e) {
            reply(exchange, 500, "text/plain", e.toString());
        }
    }

    private static void reply(HttpExchange exchange, int status, String contentType, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[4096];
        int n;
        while ((n = in.read(chunk)) != -1) {
            out.write(chunk, 0, n);
        }
        return out.toByteArray();
    }
}
