package o;

import java.util.Map;

/**
 * One address group of a service: its key and its name-to-address entries.
 */
public final class ServiceConfig {
    public String key;
    public Map<String, String> params;
}
