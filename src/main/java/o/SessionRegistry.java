package o;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The services parsed from the local address config, by service name, and the session id (the app
 * name) that address requests put into their path.
 */
public final class SessionRegistry {
    public final Map<String, ServiceEntry> entries = new ConcurrentHashMap<>(16);
    public String sessionId;
}
