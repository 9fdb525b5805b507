package o;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * One service of the local address config: the name of its country config, its own country rules
 * (null when it has none) and its address groups by group key.
 */
public final class ServiceEntry {
    public String configName;
    public List<CountryRule> rules;
    public final Map<String, ServiceConfig> fileSessions = new ConcurrentHashMap<>(16);
}
